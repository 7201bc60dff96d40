package com.esri.arcgis.discovery.statistics;

import com.esri.arcgis.discovery.json.JSONObject;

import java.beans.ConstructorProperties;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A model class to hold statistics about a service.
 */
public class ServiceStatistics {
	private static final Pattern fullPattern;
	private static final Pattern usagePattern;
	private static final Pattern instancePattern;
	private static final Pattern lifecyclePattern;

	private String serviceName;
	private int totalRequests = 0;
	private int succeededRequests = 0;
	private int failedRequests = 0;
	private int waitTimedoutRequests = 0;
	private int usageTimedoutRequests = 0;
	private Statistic waitTimesStatistic;
	private Statistic usageTimesStatistic;
	private Statistic responseTimesStatistic;
	private Statistic runningInstancesStatistic;
	private int serviceLifecycleEvent = 0;

	public final static int SERVICE_CREATED = 1;
	public final static int SERVICE_DELETED = 2;

	/**
	 * Creates a ServiceStatistics object with the specified name. All metrics will be empty.
	 * 
	 * @param serviceName
	 *            the name of the service
	 */
	public ServiceStatistics(String serviceName) {
		this.serviceName = serviceName;
		this.waitTimesStatistic = new Statistic();
		this.usageTimesStatistic = new Statistic();
		this.responseTimesStatistic = new Statistic();
		this.runningInstancesStatistic = new Statistic();
	}

	/**
	 * Creates a ServiceStatistics object populated with the specified data.
	 * 
	 * @param serviceName
	 *            the name of the service
	 * @param totalRequests
	 *            the number of received requests
	 * @param succeededRequests
	 *            the number of succeeded requests
	 * @param failedRequests
	 *            the number of failed requests
	 * @param waitTimedoutRequests
	 *            the number of requests that timedout waiting for an available instance
	 * @param usageTimedoutRequests
	 *            the number of requests that timedout while using some instance
	 * @param waitTimesStatistic
	 *            the waiting times statistic
	 * @param usageTimesStatistic
	 *            the usage times statistic
	 * @param responseTimesStatistic
	 *            the response times statistic
	 * @param runningInstancesStatistic
	 *            the running instances statistic
	 * @param serviceLifecycleEvent
	 *            the service lifecycle event, whether it was created or deleted
	 */
	@ConstructorProperties({"serviceName", "totalRequests", "succeededRequests", "failedRequests", "waitTimedoutRequests", "usageTimedoutRequests", "waitTimesStatistic", "usageTimesStatistic", "responseTimesStatistic", "runningInstancesStatistic", "serviceLifecycleEvent"})
	public ServiceStatistics(String serviceName, int totalRequests, int succeededRequests, int failedRequests, int waitTimedoutRequests, int usageTimedoutRequests, Statistic waitTimesStatistic, Statistic usageTimesStatistic, Statistic responseTimesStatistic, Statistic runningInstancesStatistic, int serviceLifecycleEvent) {
		this.serviceName = serviceName;
		this.totalRequests = totalRequests;
		this.succeededRequests = succeededRequests;
		this.failedRequests = failedRequests;
		this.waitTimedoutRequests = waitTimedoutRequests;
		this.usageTimedoutRequests = usageTimedoutRequests;
		this.waitTimesStatistic = waitTimesStatistic;
		this.usageTimesStatistic = usageTimesStatistic;
		this.responseTimesStatistic = responseTimesStatistic;
		this.runningInstancesStatistic = runningInstancesStatistic;
		this.serviceLifecycleEvent = serviceLifecycleEvent;
	}

	/**
	 * Creates a ServiceStatistics object populated with the specified data.
	 * 
	 * @param serviceName
	 *            the name of the service
	 * @param totalRequests
	 *            the number of received requests
	 * @param succeededRequests
	 *            the number of succeeded requests
	 * @param failedRequests
	 *            the number of failed requests
	 * @param waitTimedoutRequests
	 *            the number of requests that timeout waiting for an available instance
	 * @param usageTimedoutRequests
	 *            the number of requests that timeout while using some instance
	 * @param waitTimesCount
	 *            the number of wait times
	 * @param waitTimesMinimum
	 *            the minimum wait time
	 * @param waitTimesMaximum
	 *            the maximum wait time
	 * @param waitTimesTotal
	 *            the sum of all the wait times
	 * @param usageTimesCount
	 *            the number of usage times
	 * @param usageTimesMinimum
	 *            the minimum usage time
	 * @param usageTimesMaximum
	 *            the maximum usage time
	 * @param usageTimesTotal
	 *            the sum of all the usage times
	 * @param responseTimesCount
	 *            the number of response times
	 * @param responseTimesMinimum
	 *            the minimum response time
	 * @param responseTimesMaximum
	 *            the maximum response time
	 * @param responseTimesTotal
	 *            the sum of all the response times
	 * @param runningInstancesCount
	 *            the number of running instances
	 * @param runningInstancesMinimum
	 *            the minimum running instances
	 * @param runningInstancesMaximum
	 *            the maximum running instances
	 * @param runningInstancesTotal
	 *            the sum of all the running instances
	 * @param serviceLifecycleEvent
	 *            the service lifecycle event, whether it was created or deleted
	 */
	public ServiceStatistics(String serviceName, int totalRequests, int succeededRequests, int failedRequests, int waitTimedoutRequests, int usageTimedoutRequests, int waitTimesCount, double waitTimesMinimum, double waitTimesMaximum, double waitTimesTotal, int usageTimesCount, double usageTimesMinimum, double usageTimesMaximum, double usageTimesTotal, int responseTimesCount, double responseTimesMinimum, double responseTimesMaximum, double responseTimesTotal, int runningInstancesCount, double runningInstancesMinimum, double runningInstancesMaximum, double runningInstancesTotal, int serviceLifecycleEvent) {
		this.serviceName = serviceName;
		this.totalRequests = totalRequests;
		this.succeededRequests = succeededRequests;
		this.failedRequests = failedRequests;
		this.waitTimedoutRequests = waitTimedoutRequests;
		this.usageTimedoutRequests = usageTimedoutRequests;
		this.waitTimesStatistic = new Statistic(waitTimesTotal, waitTimesMinimum, waitTimesMaximum, waitTimesCount);
		this.usageTimesStatistic = new Statistic(usageTimesTotal, usageTimesMinimum, usageTimesMaximum, usageTimesCount);
		this.responseTimesStatistic = new Statistic(responseTimesTotal, responseTimesMinimum, responseTimesMaximum, responseTimesCount);
		this.runningInstancesStatistic = new Statistic(runningInstancesTotal, runningInstancesMinimum, runningInstancesMaximum, runningInstancesCount);
		this.serviceLifecycleEvent = serviceLifecycleEvent;
	}

	/**
	 * Copy constructor. It copies all the values.
	 * 
	 * @param srvStats
	 *            the instance to copy
	 */
	public ServiceStatistics(ServiceStatistics srvStats) {
		this.serviceName = srvStats.serviceName;
		this.totalRequests = srvStats.getTotalRequests();
		this.succeededRequests = srvStats.getSucceededRequests();
		this.failedRequests = srvStats.getFailedRequests();
		this.waitTimedoutRequests = srvStats.getWaitTimedoutRequests();
		this.usageTimedoutRequests = srvStats.getUsageTimedoutRequests();
		this.waitTimesStatistic = new Statistic(srvStats.waitTimesStatistic);
		this.usageTimesStatistic = new Statistic(srvStats.usageTimesStatistic);
		this.responseTimesStatistic = new Statistic(srvStats.responseTimesStatistic);
		this.runningInstancesStatistic = new Statistic(srvStats.runningInstancesStatistic);
		this.serviceLifecycleEvent = srvStats.serviceLifecycleEvent;
	}

	/**
	 * Merges the values given in the argument into this instance.
	 * 
	 * @param other
	 *            the instance to include
	 */
	public void include(ServiceStatistics other) {
		if (other == null) {
			return;
		}
		this.totalRequests += other.totalRequests;
		this.succeededRequests += other.succeededRequests;
		this.failedRequests += other.failedRequests;
		this.waitTimedoutRequests += other.waitTimedoutRequests;
		this.usageTimedoutRequests += other.usageTimedoutRequests;
		this.waitTimesStatistic.mergeStatistic(other.waitTimesStatistic);
		this.usageTimesStatistic.mergeStatistic(other.usageTimesStatistic);
		this.responseTimesStatistic.mergeStatistic(other.responseTimesStatistic);
		this.runningInstancesStatistic.mergeStatistic(other.runningInstancesStatistic);
		if (other.serviceLifecycleEvent != 0) {
			this.serviceLifecycleEvent = other.serviceLifecycleEvent;
		}
	}

	/**
	 * Returns true when this instance doesn't contain any measurements.
	 * 
	 * @return true when this instance doesn't contain any measurements
	 */
	public boolean areEmpty() {
		return this.totalRequests == 0 && this.succeededRequests == 0 && this.failedRequests == 0 && this.waitTimedoutRequests == 0 && this.usageTimedoutRequests == 0 && this.waitTimesStatistic.getCount() == 0 && this.usageTimesStatistic.getCount() == 0 && this.responseTimesStatistic.getCount() == 0 && this.runningInstancesStatistic.getCount() == 0;
	}

	public String getServiceName() {
		return this.serviceName;
	}

	public int getTotalRequests() {
		return this.totalRequests;
	}

	public void setTotalRequests(int totalRequests) {
		this.totalRequests = totalRequests;
	}

	public void receievedRequest() {
		this.totalRequests++;
	}

	public void serviceCreated() {
		this.serviceLifecycleEvent = SERVICE_CREATED;
	}

	public void serviceDeleted() {
		this.serviceLifecycleEvent = SERVICE_DELETED;
	}

	public boolean hasLifecycleEvent() {
		return this.serviceLifecycleEvent != 0;
	}

	public int getServiceLifecycleEvent() {
		return this.serviceLifecycleEvent;
	}

	public void setServiceLifecycleEvent(int evt) {
		this.serviceLifecycleEvent = evt;
	}

	public int getSucceededRequests() {
		return this.succeededRequests;
	}

	public void setSucceededRequests(int succeededRequestCount) {
		this.succeededRequests = succeededRequestCount;
	}

	public void requestSucceeded() {
		this.succeededRequests++;
	}

	public int getFailedRequests() {
		return this.failedRequests;
	}

	public void setFailedRequests(int failedRequestsCount) {
		this.failedRequests = failedRequestsCount;
	}

	public void requestFailed() {
		this.failedRequests++;
	}

	public int getWaitTimedoutRequests() {
		return this.waitTimedoutRequests;
	}

	public void setWaitTimedoutRequests(int waitTimedOutRequests) {
		this.waitTimedoutRequests = waitTimedOutRequests;
	}

	public void timedoutWaiting() {
		this.waitTimedoutRequests++;
	}

	public int getUsageTimedoutRequests() {
		return this.usageTimedoutRequests;
	}

	public void setUsageTimedoutRequests(int usageTimedoutRequests) {
		this.usageTimedoutRequests = usageTimedoutRequests;
	}

	public void timedoutWorking() {
		this.usageTimedoutRequests++;
	}

	public Statistic getWaitTimesStatistic() {
		return this.waitTimesStatistic;
	}

	public void setWaitTimesStatistic(Statistic newWaitTimesStatistic) {
		this.waitTimesStatistic = newWaitTimesStatistic;
	}

	public void addWaitTime(double waitTime) {
		this.waitTimesStatistic.addValue(waitTime);
	}

	public Statistic getResponseTimesStatistic() {
		return this.responseTimesStatistic;
	}

	public void setResponseTimesStatistic(Statistic newResponseTimesStatistic) {
		this.responseTimesStatistic = newResponseTimesStatistic;
	}

	public void addResponseTime(double responseTime) {
		this.responseTimesStatistic.addValue(responseTime);
	}

	public Statistic getUsageTimesStatistic() {
		return this.usageTimesStatistic;
	}

	public void setUsageTimesStatistic(Statistic newUsageTimesStatistic) {
		this.usageTimesStatistic = newUsageTimesStatistic;
	}

	public void addUsageTime(double usageTime) {
		this.usageTimesStatistic.addValue(usageTime);
	}

	public Statistic getRunningInstancesStatistic() {
		return this.runningInstancesStatistic;
	}

	public void setRunningInstancesStatistic(Statistic newRunningInstancesStatistic) {
		this.runningInstancesStatistic = newRunningInstancesStatistic;
	}

	public void addRunningInstances(double runningInstances) {
		this.runningInstancesStatistic.addValue(runningInstances);
	}

	/**
	 * Returns a JSONObject created with the data of the specified ServiceStatistics.
	 * 
	 * @param stats
	 *            the service statistics
	 * @return the equivalent JSON object
	 */
	public static JSONObject toJSONObject(ServiceStatistics stats) {
		JSONObject jsonObj = new JSONObject();
		jsonObj.put(decodeString(2252, -21654), stats.getServiceName());
		jsonObj.put(decodeString(2280, -8835), stats.totalRequests);
		jsonObj.put(decodeString(2243, -5286), stats.succeededRequests);
		jsonObj.put(decodeString(2249, -18210), stats.failedRequests);
		jsonObj.put(decodeString(2269, -27129), stats.waitTimedoutRequests);
		jsonObj.put(decodeString(2220, -1120), stats.usageTimedoutRequests);
		jsonObj.put(decodeString(2256, -24101), stats.getWaitTimesStatistic().getTotal());
		jsonObj.put(decodeString(2293, -4355), stats.getWaitTimesStatistic().getMinimum());
		jsonObj.put(decodeString(2222, -4625), stats.getWaitTimesStatistic().average());
		jsonObj.put(decodeString(2292, 20518), stats.getWaitTimesStatistic().getMaximum());
		jsonObj.put(decodeString(2268, 18139), stats.getUsageTimesStatistic().getTotal());
		jsonObj.put(decodeString(2283, 19679), stats.getUsageTimesStatistic().getMinimum());
		jsonObj.put(decodeString(2270, -11019), stats.getUsageTimesStatistic().average());
		jsonObj.put(decodeString(2291, 18349), stats.getUsageTimesStatistic().getMaximum());
		jsonObj.put(decodeString(2258, -28940), stats.getResponseTimesStatistic().getTotal());
		jsonObj.put(decodeString(2265, -31617), stats.getResponseTimesStatistic().getMinimum());
		jsonObj.put(decodeString(2287, 6726), stats.getResponseTimesStatistic().average());
		jsonObj.put(decodeString(2288, -5438), stats.getResponseTimesStatistic().getMaximum());
		jsonObj.put(decodeString(2263, -27809), stats.getRunningInstancesStatistic().getTotal());
		jsonObj.put(decodeString(2296, 26182), stats.getRunningInstancesStatistic().getMinimum());
		jsonObj.put(decodeString(2286, 247), stats.getRunningInstancesStatistic().average());
		jsonObj.put(decodeString(2244, -18353), stats.getRunningInstancesStatistic().getMaximum());
		if (JSONObject.getCounter() == 0) {
			setCachedObjects(new JSONObject[3]);
		}
		return jsonObj;
	}

	/**
	 * Returns a ServiceStatistics object equivalent to the JSONObject.
	 * 
	 * @param json
	 *            the object to unmarshall
	 * @return the ServiceStatistics decoded
	 */
	public static ServiceStatistics fromJSONObject(JSONObject json) {
		if (!json.has(decodeString(2211, 30112))) {
			return null;
		}
		ServiceStatistics newStats = new ServiceStatistics(json.getString(decodeString(2211, 30112)));
		newStats.setTotalRequests(json.getInt(decodeString(2217, -31587)));
		newStats.setSucceededRequests(json.getInt(decodeString(2260, 14555)));
		newStats.setFailedRequests(json.getInt(decodeString(2221, -22760)));
		newStats.setWaitTimedoutRequests(json.getInt(decodeString(2262, 7131)));
		newStats.setUsageTimedoutRequests(json.getInt(decodeString(2301, -8382)));

		double sumWaitTimes = json.getDouble(decodeString(2289, 11178));
		double srvMinWaitTime = json.getDouble(decodeString(2241, 17902));
		int waitTimes = (int) Math.round(sumWaitTimes / json.getDouble(decodeString(2218, -11763)));
		double srvMaxWaitTime = json.getDouble(decodeString(2300, 17439));
		newStats.setWaitTimesStatistic(new Statistic(sumWaitTimes, srvMinWaitTime, srvMaxWaitTime, waitTimes));

		double sumUsageTimes = json.getDouble(decodeString(2247, -19695));
		double srvMinUsageTime = json.getDouble(decodeString(2219, -21471));
		int usageTimes = (int) Math.round(sumUsageTimes / json.getDouble(decodeString(2284, -28567)));
		double srvMaxUsageTime = json.getDouble(decodeString(2261, -10053));
		newStats.setUsageTimesStatistic(new Statistic(sumUsageTimes, srvMinUsageTime, srvMaxUsageTime, usageTimes));

		double sumResponseTimes = json.getDouble(decodeString(2251, -4291));
		double srvMinResponseTime = json.getDouble(decodeString(2276, 1290));
		int responseTimes = (int) Math.round(sumResponseTimes / json.getDouble(decodeString(2254, -20781)));
		double srvMaxResponseTime = json.getDouble(decodeString(2255, 5732));
		newStats.setResponseTimesStatistic(new Statistic(sumResponseTimes, srvMinResponseTime, srvMaxResponseTime, responseTimes));

		double sumRunningInstances = json.getDouble(decodeString(2274, -31241));
		double srvMinRunningInstances = json.getDouble(decodeString(2303, 31964));
		int runningInstances = (int) Math.round(sumRunningInstances / json.getDouble(decodeString(2297, 5133)));
		double srvMaxRunningInstances = json.getDouble(decodeString(2299, -29825));
		newStats.setRunningInstancesStatistic(new Statistic(sumRunningInstances, srvMinRunningInstances, srvMaxRunningInstances, runningInstances));
		return newStats;
	}

	/**
	 * Returns a string version of this object's contents.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(serviceName);
		builder.append(";");
		builder.append(totalRequests);
		builder.append(";");
		builder.append(succeededRequests);
		builder.append(";");
		builder.append(failedRequests);
		builder.append(";");
		builder.append(waitTimedoutRequests);
		builder.append(";");
		builder.append(usageTimedoutRequests);
		builder.append(";");
		JSONObject[] cachedArray = getCachedObjects();
		builder.append(waitTimesStatistic.getCount());
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2223, -14105), waitTimesStatistic.getMinimum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), waitTimesStatistic.getMaximum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), waitTimesStatistic.getTotal()));
		builder.append(";");
		builder.append(usageTimesStatistic.getCount());
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), usageTimesStatistic.getMinimum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), usageTimesStatistic.getMaximum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), usageTimesStatistic.getTotal()));
		builder.append(";");
		builder.append(responseTimesStatistic.getCount());
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), responseTimesStatistic.getMinimum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), responseTimesStatistic.getMaximum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), responseTimesStatistic.getTotal()));
		builder.append(";");
		builder.append(runningInstancesStatistic.getCount());
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), runningInstancesStatistic.getMinimum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), runningInstancesStatistic.getMaximum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), runningInstancesStatistic.getTotal()));
		builder.append(";");
		builder.append(serviceLifecycleEvent);
		String result = builder.toString();
		if (cachedArray != null) {
			int counter = JSONObject.getCounter();
			counter++;
			JSONObject.setCounter(counter);
		}
		return result;
	}

	/**
	 * Returns a string version of this object's usage statistics contents.
	 */
	public String toUsageString() {

		StringBuilder builder = new StringBuilder(serviceName);
		builder.append(";");
		builder.append(totalRequests);
		builder.append(";");
		builder.append(failedRequests);
		builder.append(";");
		builder.append(waitTimedoutRequests);
		builder.append(";");
		builder.append(usageTimedoutRequests);
		builder.append(";");
		builder.append(responseTimesStatistic.getCount());
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), responseTimesStatistic.getMaximum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), responseTimesStatistic.getTotal()));
		return builder.toString();
	}

	/**
	 * Returns a ServiceStatistics object reconstructed from the string.
	 */
	public static ServiceStatistics fromUsageString(String unmarshalledString) {
		Matcher matcher = usagePattern.matcher(unmarshalledString);
		if (matcher.find()) {
			try {
				String srvName = matcher.group(1);
				int totalReqs = Integer.valueOf(matcher.group(2));
				int failedReqs = Integer.valueOf(matcher.group(3));
				int waitTimedoutReqs = Integer.valueOf(matcher.group(4));
				int timedoutWorking = Integer.valueOf(matcher.group(5));
				int responseTimes = Integer.valueOf(matcher.group(6));
				double maxResponseTimeSumMillis = Double.valueOf(matcher.group(7));
				double sumResponseTimeSumMillis = Double.valueOf(matcher.group(8));
				return new ServiceStatistics(srvName, totalReqs, totalReqs - failedReqs, failedReqs, waitTimedoutReqs, timedoutWorking, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, responseTimes, Double.MIN_VALUE, maxResponseTimeSumMillis, sumResponseTimeSumMillis, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, 0);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns a string version of this object's instance statistics contents.
	 */
	public String toInstanceString() {
		StringBuilder builder = new StringBuilder(serviceName);
		builder.append(";");
		builder.append(runningInstancesStatistic.getCount());
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), runningInstancesStatistic.getMinimum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), runningInstancesStatistic.getMaximum()));
		builder.append(";");
		builder.append(String.format(Locale.US, decodeString(2267, -11143), runningInstancesStatistic.getTotal()));
		return builder.toString();
	}

	/**
	 * Returns a ServiceStatistics object reconstructed from the string that contains instance statistics.
	 */
	public static ServiceStatistics fromInstanceString(String unmarshalledString) {
		Matcher matcher = instancePattern.matcher(unmarshalledString);
		if (matcher.find()) {
			try {
				String srvName = matcher.group(1);
				int runningInstances = Integer.valueOf(matcher.group(2));
				double runningInstancesMin = Double.valueOf(matcher.group(3));
				double runningInstancesMax = Double.valueOf(matcher.group(4));
				double runningInstancesSum = Double.valueOf(matcher.group(5));
				return new ServiceStatistics(srvName, 0, 0, 0, 0, 0, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, runningInstances, runningInstancesMin, runningInstancesMax, runningInstancesSum, 0);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns a String of lifecycle related contents from this instance.
	 */
	public String toLifecycleString() {
		StringBuilder builder = new StringBuilder(serviceName);
		builder.append(";");
		builder.append(serviceLifecycleEvent);
		return builder.toString();
	}

	/**
	 * Returns a ServiceStatistics object reconstructed from the contents of the string that are related to lifecycle events.
	 */
	public static ServiceStatistics fromLifecycleString(String unmarshalledString) {
		Matcher matcher = lifecyclePattern.matcher(unmarshalledString);
		if (matcher.find()) {
			try {
				String srvName = matcher.group(1);
				int serviceLifecycleEvent = Integer.valueOf(matcher.group(2));
				return new ServiceStatistics(srvName, 0, 0, 0, 0, 0, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, 0, Double.MIN_VALUE, Double.MAX_VALUE, 0.0, serviceLifecycleEvent);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns a ServiceStatistics object parsed from the specified String.
	 * 
	 * @param rawValue
	 *            the String value
	 * @return a ServiceStatistics instance or null if there was any problem.
	 */
	static ServiceStatistics parseFull(String rawValue) {
		Matcher matcher = fullPattern.matcher(rawValue);
		if (matcher.find()) {
			try {
				String srvName = matcher.group(1);
				int totalReqs = Integer.valueOf(matcher.group(2));
				int succeededReqs = Integer.valueOf(matcher.group(3));
				int failedReqs = Integer.valueOf(matcher.group(4));
				int waitTimedoutReqs = Integer.valueOf(matcher.group(5));
				int timedoutWorking = Integer.valueOf(matcher.group(6));
				int waitTimes = Integer.valueOf(matcher.group(7));
				double minWaitTimeSumMillis = Double.valueOf(matcher.group(8));
				double maxWaitTimeSumMillis = Double.valueOf(matcher.group(9));
				double sumWaitTimeSumMillis = Double.valueOf(matcher.group(10));
				int useTimes = Integer.valueOf(matcher.group(11));
				double minUseTimeSumMillis = Double.valueOf(matcher.group(12));
				double maxUseTimeSumMillis = Double.valueOf(matcher.group(13));
				double sumUseTimeSumMillis = Double.valueOf(matcher.group(14));
				int responseTimes = Integer.valueOf(matcher.group(15));
				double minResponseTimeSumMillis = Double.valueOf(matcher.group(16));
				double maxResponseTimeSumMillis = Double.valueOf(matcher.group(17));
				double sumResponseTimeSumMillis = Double.valueOf(matcher.group(18));
				int runningInstances = Integer.valueOf(matcher.group(19));
				double minInstanceSum = Double.valueOf(matcher.group(20));
				double maxInstanceSum = Double.valueOf(matcher.group(21));
				double sumInstanceSum = Double.valueOf(matcher.group(22));
				return new ServiceStatistics(srvName, totalReqs, succeededReqs, failedReqs, waitTimedoutReqs, timedoutWorking, waitTimes, minWaitTimeSumMillis, maxWaitTimeSumMillis, sumWaitTimeSumMillis, useTimes, minUseTimeSumMillis, maxUseTimeSumMillis, sumUseTimeSumMillis, responseTimes, minResponseTimeSumMillis, maxResponseTimeSumMillis, sumResponseTimeSumMillis, runningInstances, minInstanceSum, maxInstanceSum, sumInstanceSum, 0);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}
		return null;
	}

	private static final String text2240;
	private static final String text2245;
	private static final String text2264;
	private static final String text2273;
	private static final String text2248;
	private static final String text2250;
	private static final String text2282;
	private static final String text2298;
	private static final String text2259;
	private static final String text2272;
	private static final String text2275;
	private static final String text2295;
	private static final String text2285;
	private static final String text2257;
	private static final String text2279;
	private static final String text2216;
	private static final String text2271;
	private static final String text2253;
	private static final String text2246;
	private static final String text2242;
	private static final String text2266;
	private static final String text2278;
	private static final String text2290;
	private static JSONObject[] cachedObjects;

	public static void setCachedObjects(JSONObject[] cachedObjects) {
		ServiceStatistics.cachedObjects = cachedObjects;
	}

	public static JSONObject[] getCachedObjects() {
		return cachedObjects;
	}

	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	static {
		String[] pieces = new String[73];
		int count = 0;
		String data = "n\u0097:\u00f9\u0015\u00ba\u0008! \u00e3X\u00c8`\u00beGd\r-3r\u00a3D\u00da\u000fwJ\u00a7\u00fc\u00db\n.\u00ae$\u00ff\u00a9\u00ab\u00f6\u00adS\u00033\u000f\u0006\u0094\u00b2N\u00b5\u0082CH\u0088\u00f7\\\u00ac\r\u00c6\u0019\u001d6\u0088\u00d0\u001c\u00c5\u00aa\u00cc\u008d\u0014\u0007\u00aa\u00d4\u001a\u00aa\u0010T%\u0013]\r\u00e29\u008b\u00e2{\u00f7\u00eco\u00b3\u008e\u00f8\u00f0\u00c5\u0013-f\u00d4 \u00ae\u00eb\u00fa\\a\u00b9\u00b3\u00d9\u00d2\u00cddbu\u00d9\u0013\u0017\u008c\u00f2\u00e0\u00b2(\u00b9*\u0016k\u00ed\u00fe\u00eb\u00a6Y\u00c6\\\u0092z\u00b2o\u007f\u00d3\u0001\u00178\n\u00e6CZ\u00ed\u00e1\u00cc\u001b\u00b6\u00f0\u0080g4\u00fe\u00f1\u0095\u00cfR\u00d9c\u0005\u0082\u0010=#\u00d6\u0088\u00ee\u00fe\u00f2\u00f9v\u00f8\u0092\u00ab9\u00d2l\u00e9\u0010\u00c7~\u0089#\u0005\u008b\u008fW\u00d9-g\u0011\u0087\u0085\u00bb\u0003";
		int length = data.length();
		int partLength = 16;
		int position = -1;
		int key = 63;
		boolean secondBlock = false;
		setCachedObjects(null);
		// the data blocks hold length-prefixed pieces, each masked with the block key and a position byte
		while (true) {
			position++;
			char[] chars = data.substring(position, position + partLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 68;
					break;
				case 1:
					mask = 36;
					break;
				case 2:
					mask = 9;
					break;
				case 3:
					mask = 122;
					break;
				case 4:
					mask = 101;
					break;
				case 5:
					mask = 35;
					break;
				default:
					mask = 115;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			pieces[count++] = new String(chars).intern();
			position += partLength;
			if (position < length) {
				partLength = data.charAt(position);
				continue;
			}
			if (secondBlock) {
				break;
			}
			data = "\u00d7:\u00969c7D\u00d3\u0014R\u00d2N\u00bf\u0090\u00a7\u00ecj\u0094D[H\u000e\u0090(3\u00b9`\u00bd+y%q\u0003\u00a1\u00d2\u00e6\u0011+\u00bd\u00f9\u0092r7_\u0009NX\u00d9E\u0088.\u00faQ\u00d3\u0017D%\u00c4\u0014q\u00bc?]{?G\n*\u00de\u00ec\u0017l\u00a8\u00d6\u008eHT\\\u0015_]f\u0089\u00be\u00e5J\u00bc\u00c0\u00d6\u00a44+V\u001c\u0089\u00c5\u0013\u0017\u00bb\u00e3\u00c7\\y\u001a\u00b9\u00acO\u00f6\u00df\u00d3\u0019\u00ae\u00f8\u001b\u00d6\u0004\u00f3+\u001f\u0083\u0099\u00e8p}\u0010\u00f3PU\u00b6\u00a0\u00037\u0088\u00e5\u001eI|\u00c1\u0018\u0081$v\u00c4L\u00c4Ot\u00dcR\u00a3]\u00a4\u00fc\u00c9gCtZ\u00b5z\u00af<\u0003\u008e\u00e3'\u00eb]+\u00b6\n\u0011<9\u00af\u00c0%\u00d1\u00c3\u0013\u00d3\u0003\u009c\u001a\u000bqZ\u001fR\u0090\u00bc\u001b\u0014\u0095\u0015\u000b\u00f4|\u00f1HC\u0012@\u00a5\u00d8}|\u00f7\u007f\u00b0LM\u00cc_p\u00d6\u00e6\u00d9\u00d3\u00ce\u00c51/\u009f\u00b3\u00ee\u0019\u001a^X\u00e3\u00ec\u00acT\u00f2\u00d2\u00ae\u0014v\u00d9\u008b\u00cd\u0098\u0084\u00fb\u0093\u0001\u00dc\u00b06\u00a0\u00a2\u0086\u009b\u00b3E{J\u00bb\u0092\u00b9\u009bP+\u00fa+\u00fc>\u00da1\u00b2\u001b\u00be`\u00a9\u00a2\u00a5\u00f9\u0002[\u00d2\u00a49\u00a2*\u00c7\u00ca\u000c\u00d2i\u00e0\u00b1>t\u0095\u00a5\u000e\u00be\u0014\u00f4\u0013\u00a7\u00c6\u00b8h\u00fe3\u00ce\u00acU\u001c\u008e\u00d6\u00ce\u0097\\\u0092\u00c9|?\u0017\u00a5\u00dd\u00ee\u0002\u00e0~\r\u0005=4\u008fk3\u00f2\u00cf\u0092\u0008\u0018Z\u0098\u00d9\u0096n\u0011go\u0080\u0093\u00a1b\u000cd\u0011\u001c\u00afU<_dqO\u0017\u000be\u00ab\u00fb\u00fa+\u00cb\u00ff\u00eck\u00b5\u0080t\u008f'=\u0015\u00ed\u00f9&\u00adA\u00e0\u0017\u00c0DT8c9}\u00ed3)N\u00c8\u000b\u0086\u00c8\u001c\u00e8\u00c9F\u00a2Z\u00d1\u001e\u0017\u0014\u0090\u00ce\u00a20j\u0017\u0087~d\u00e7a>\u00b3n\u00ba<\u001d\u00dc8\u0009\u0082t;<\u00de\u0016M-\u00d1\u00c6\u000c\u00d5cn\u00b7\u0003?\u0007\u00ceK\u00b8\u008fmi\u00eeM\u00c3\u00f5*\u0095\u00f9\u00b8\u00ea4\u00b5\u0085\u00b9E\u0088@\u0086\u00b1\u0086+\u00bf\u00a2\u008aOy\u000e\u00ff\u0008\u0098Y\u00e3e\u00df\u00f7\u00be\u0008><\u0015\u00b5p\u00ee\u00e9\u00d2\u00edFM\u00c0\u00ef#G\u009d\u00ddo\u00fb\u00b3\u00d8\u00f9\u00a9\u00ed\u000f\\\u00dd\u00d1\u0002\u0007~\u00f1\u0000\u00b66r\u00f1\u00d218\u0010\u00ee\u0018\u0087\u00ba\u00cdi\u00a8\u00e0\u008f`\u0016\u0003\u0012|\u00b2\u0087\u0010:\u00bc\u000b'\u0088\u00da\u0000\u0096\u009a\u00ae\u00b4\u00daFG8\u00e0\rG\u00bd\u0084\u00c9!,\u0018\u0012\u0013\u00b0l\u0082\u00a3\u0013\u001e\u001a\u0099\u00fa\u000ea\u00d0\u00e6\u0096U\u00f6\u00ff\u00c1\u00b2\u00bd6\u00f5\u00e8\u00b8\r\u00d7P\u0096tc\u009eT\u00f9\u001f\u00e7\u00d6f\u00bb\r`;\u009d\u00f1\\F\u00e8\u00fe\u0010=\u00d6|\u0014\u000fL\u0019\u00c5\u0093QL;F\u00ef\u00feY\u00e8\u00b7\u0012\u0094\u000fO\u00c9\u00b3\u0080K.x\n\u0087wT\u00d9\u00164\u00a0\u0011Of\u0085\u00b2\u0001F\u0018\u00e0\u0093\u008c\u00ffG6\u001d%9g\u000f\u0019py\u00b7\u0012\u00c8S\u00d6\u00e2\u00ec\u00f8\u00aa\u0083Z\u0012\u000eB{i\u00d3+\u00f0B\u00d0\u0008D\u00a6\u0007f2\u000e\u00ca\u00015^\u0017\u00dc\u00ccF\u00ca\u0002\u001b\u00c7\u00dfe\u00131\u008b|\u00c8\u00b2'G.dL\u00a8\u00dc\n\u00d6\u00c4\u00ba\u00day]\u0013xh\u00c5Z7\u001fry\u00cb\u00a6]\u0081\u00b4}\u0013\u00cf \u00d7\u0002\u0010f\u001a\u0096\u00fa\u00efa\u00ec\u00e1\u0007@\u0007\u00070\u00fc\u00f6\u0097\u000b%\u0010) W\u00d0w\u0018o\u000bX\u0011\u00d5 &!\u0089A \u00c7\u00a1\u0081$~7I\r\u00bd-\u0017\u009e\u00a9\u0019b\u00ac\u0018\u0001\u0099\u00b5\u00a7\u009e\u0019\u0011\u00bc\u008b[\u0080!K\u00bf\u00fbr*\u000fj\u00d9\u0001\u008b\u00c9O(&\u008d\u00f2\u0015i>\"\u00a5\u0013\u00ff\n\u00a5\u00f8\u0089! \u00ee\u0088T5\u00df\u00b9\u00b6\u00b2\u00b6\u0014\u00f8\u0084\u000e\u00ce\u00d7\u00b5\u0084\u0007\u0087\u00ce-\u008ao\u0013j\u00de\u00d0\u0013\u00ae\u0017\u001f\u00b5l\u00e2\u0019\u00c6\u00a6Q\u00f0\u007f\u0001\u00a2\u00a54\u00f6\u00a8\u00d8\u0015\u0011\u0019z\u00c4@H\u0014\u00f9\u008ayj\u0095\u00b4\u0087J\u00b0\u0017\u00b1m\u0084\u007f\u0017\u001b\u00dc9\"\u001azR\u0085\u00d6$\u00f2i\u009c\u00b2:\u009a\u00b6\u0019\u008d\u00b8#\u00921\u0004\u0012\u00c2\u0012H\u0015v\u00c7\u00a2\u0086\u00e5\u00c0\u0094-\u000e\u008d\u0091\u00b5\u00d7\u00ef\u00aa\u0003\u00cbip\u00e4\u00ce\u0013\u00a5\u00da\u00f8\u00eb\u00f6C\u00cf\u00a2u\u00dd\u008a\u00eeN\u0090Lr\u00cb`\u007f\u000f\u001c\u00bb\u00cf\u00c7\u0010\u00c6\u0013\u0017\u00ea\u00d4\u00f9\u00ad\u00a3\u00ba\u0016\u0014\\\u00fc\u0099;\u0004\u00fb\u008f\u001d|\u00e7\u008f-w\u0086\u00c4E@\u009d\u0092\u00d2\u0010\u00e1\u00f7\u00f6\u00a9Qa\u00be\u00b1DJoF=\u00d4W\u0092\u0014\u00d45\u0088\u0002&\u00dc\u00cb\u00f9\u00f4{\u009e\u00beU\u00f4\u0080\u000b\u00c8T\u0083\u00eb\u000eK\u00ab\u0005\u000b\u0011v\u000c\u0013\u00d2\u00a8\u0018\u0092\u00bf\u00cf\u0013M\u0090\u00e5\u00a2Uj\u00bb\u0087\u00fby[zt\u0002\u000b #*b\u0011ADD\u00f69\u00ce\u001f\u00f1s\u00ae\u00e3\u0003\u00b5\u0095U(i\u000bS\u0015\u00e7\u0080\u008e\u00c4L\u009a\u0008[\u00b4\rKv\u0005\u00b0\u0011\u0003\u001e\u00f7\u00d3\u000ct\u0015\u00a0\u0015W\u00d0\u0086da\u009c\u0004\u00a6\u001c\u00fc\u00d3\u009b\u009f*\u00a3\u00bb\u00ea~T\u0006J\u0014\u00eb]o\u000f\u00da}T\u00cd\u0007\u00fd\u00e0n\u009a\u00eeyH\u00f7<d\u00e6\u0010\u001d\u0012\u00f9\u00fb\u0002AQ\u00e5\u00b0\u00c0\u00f1\u0017\u00ee\u00fe-\u00d7\u0011,'\u0019\u00c1n]\u00dcD>\u00f1\u00d7pI\u0088\u00c2\u0085\u00d4\u0010^\u00b1\u0087\u0086\u0019\u00ee2\u0010\u00dc~|\u00c0_\u0004\u001b\u0088\u000f\u000b\u00a3\u00ab#\u00fa0\u00cb\u0099\u00f8\u0005\u00bb\u0097\u00eb\u00fd\u001f\rQ\u0001F^y\u00db\u0017Qw\u00f2\u00db\u00c4\u001a\u000f\u0019\u0013\u00e95\u00b2\u00f2\u00c2\u00c1\u00d9\u000e\u009f\u00f6o\u00d1\u008f\u0004V\u001c\u009a\u0093\u000f\u0004qJy\u00c6{L\u00f0\u0008(\u00a52(Ig\u000e5\u00e5\u0087\u0000\u00f6\u008a\u00f9\u009f\u007f\u00adH:\u00bb\u0095\u0015Y\u0092s\u00b5af0<\u000e\u00c1\u00fa\u0082\u00a6e\u0008\u00ec_:d\u00f5^\u000bQx\u00a7-\u0086qM,(\u008d\u00b0";
			length = data.length();
			partLength = 21;
			position = -1;
			key = 3;
			secondBlock = true;
		}
		encodedStrings = pieces;
		decodedStrings = new String[73];

		text2246 = decodeString(2246, 14458);
		text2250 = decodeString(2250, 15931);
		text2279 = decodeString(2279, -20558);
		text2266 = decodeString(2266, 29224);
		text2273 = decodeString(2273, 11375);
		text2275 = decodeString(2275, -4167);
		text2285 = decodeString(2285, 15867);
		text2253 = decodeString(2253, -7470);
		text2290 = decodeString(2290, -15134);
		text2240 = decodeString(2240, 17613);
		text2298 = decodeString(2298, 25745);
		text2259 = decodeString(2259, 8618);
		text2242 = decodeString(2242, -20882);
		text2282 = decodeString(2282, 22065);
		text2272 = decodeString(2272, -7662);
		text2295 = decodeString(2295, 11255);
		text2278 = decodeString(2278, -11232);
		text2248 = decodeString(2248, -1880);
		text2216 = decodeString(2216, 19015);
		text2245 = decodeString(2245, 23602);
		text2271 = decodeString(2271, 25365);
		text2264 = decodeString(2264, 30905);
		text2257 = decodeString(2257, 30599);
		fullPattern = Pattern.compile(decodeString(2277, -20772));
		usagePattern = Pattern.compile(decodeString(2302, -5477));
		instancePattern = Pattern.compile(decodeString(2281, 29709));
		lifecyclePattern = Pattern.compile(decodeString(2294, -24215));
	}

	private static String decodeString(int id, int seed) {
		int index = (id ^ 0x8eb) & 0xffff;

		if (decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int shift;
			switch (chars[0] & 0xff) {
			case 0:
				shift = 54;
				break;
			case 1:
				shift = 93;
				break;
			case 2:
				shift = 168;
				break;
			case 3:
				shift = 68;
				break;
			case 4:
				shift = 247;
				break;
			case 5:
				shift = 123;
				break;
			case 6:
				shift = 130;
				break;
			case 7:
				shift = 31;
				break;
			case 8:
				shift = 193;
				break;
			case 9:
				shift = 104;
				break;
			case 10:
				shift = 67;
				break;
			case 11:
				shift = 151;
				break;
			case 12:
				shift = 99;
				break;
			case 13:
				shift = 29;
				break;
			case 14:
				shift = 71;
				break;
			case 15:
				shift = 232;
				break;
			case 16:
				shift = 251;
				break;
			case 17:
				shift = 179;
				break;
			case 18:
				shift = 51;
				break;
			case 19:
				shift = 160;
				break;
			case 20:
				shift = 32;
				break;
			case 21:
				shift = 103;
				break;
			case 22:
				shift = 59;
				break;
			case 23:
				shift = 250;
				break;
			case 24:
				shift = 181;
				break;
			case 25:
				shift = 173;
				break;
			case 26:
				shift = 70;
				break;
			case 27:
				shift = 169;
				break;
			case 28:
				shift = 255;
				break;
			case 29:
				shift = 246;
				break;
			case 30:
				shift = 53;
				break;
			case 31:
				shift = 118;
				break;
			case 32:
				shift = 61;
				break;
			case 33:
				shift = 134;
				break;
			case 34:
				shift = 129;
				break;
			case 35:
				shift = 208;
				break;
			case 36:
				shift = 204;
				break;
			case 37:
				shift = 17;
				break;
			case 38:
				shift = 58;
				break;
			case 39:
				shift = 90;
				break;
			case 40:
				shift = 236;
				break;
			case 41:
				shift = 161;
				break;
			case 42:
				shift = 43;
				break;
			case 43:
				shift = 78;
				break;
			case 44:
				shift = 199;
				break;
			case 45:
				shift = 174;
				break;
			case 46:
				shift = 133;
				break;
			case 47:
				shift = 26;
				break;
			case 48:
				shift = 96;
				break;
			case 49:
				shift = 227;
				break;
			case 50:
				shift = 33;
				break;
			case 51:
				shift = 149;
				break;
			case 52:
				shift = 76;
				break;
			case 53:
				shift = 62;
				break;
			case 54:
				shift = 143;
				break;
			case 55:
				shift = 197;
				break;
			case 56:
				shift = 202;
				break;
			case 57:
				shift = 171;
				break;
			case 58:
				shift = 126;
				break;
			case 59:
				shift = 192;
				break;
			case 60:
				shift = 6;
				break;
			case 61:
				shift = 223;
				break;
			case 62:
				shift = 159;
				break;
			case 63:
				shift = 117;
				break;
			case 64:
				shift = 238;
				break;
			case 65:
				shift = 18;
				break;
			case 66:
				shift = 50;
				break;
			case 67:
				shift = 205;
				break;
			case 68:
				shift = 124;
				break;
			case 69:
				shift = 162;
				break;
			case 70:
				shift = 66;
				break;
			case 71:
				shift = 188;
				break;
			case 72:
				shift = 41;
				break;
			case 73:
				shift = 217;
				break;
			case 74:
				shift = 252;
				break;
			case 75:
				shift = 10;
				break;
			case 76:
				shift = 224;
				break;
			case 77:
				shift = 172;
				break;
			case 78:
				shift = 77;
				break;
			case 79:
				shift = 157;
				break;
			case 80:
				shift = 64;
				break;
			case 81:
				shift = 63;
				break;
			case 82:
				shift = 216;
				break;
			case 83:
				shift = 158;
				break;
			case 84:
				shift = 86;
				break;
			case 85:
				shift = 9;
				break;
			case 86:
				shift = 15;
				break;
			case 87:
				shift = 135;
				break;
			case 88:
				shift = 75;
				break;
			case 89:
				shift = 142;
				break;
			case 90:
				shift = 132;
				break;
			case 91:
				shift = 131;
				break;
			case 92:
				shift = 30;
				break;
			case 93:
				shift = 80;
				break;
			case 94:
				shift = 8;
				break;
			case 95:
				shift = 180;
				break;
			case 96:
				shift = 201;
				break;
			case 97:
				shift = 3;
				break;
			case 98:
				shift = 89;
				break;
			case 99:
				shift = 22;
				break;
			case 100:
				shift = 85;
				break;
			case 101:
				shift = 177;
				break;
			case 102:
				shift = 13;
				break;
			case 103:
				shift = 212;
				break;
			case 104:
				shift = 194;
				break;
			case 105:
				shift = 82;
				break;
			case 106:
				shift = 154;
				break;
			case 107:
				shift = 195;
				break;
			case 108:
				shift = 243;
				break;
			case 109:
				shift = 37;
				break;
			case 110:
				shift = 203;
				break;
			case 111:
				shift = 165;
				break;
			case 112:
				shift = 214;
				break;
			case 113:
				shift = 196;
				break;
			case 114:
				shift = 4;
				break;
			case 115:
				shift = 198;
				break;
			case 116:
				shift = 213;
				break;
			case 117:
				shift = 241;
				break;
			case 118:
				shift = 73;
				break;
			case 119:
				shift = 39;
				break;
			case 120:
				shift = 36;
				break;
			case 121:
				shift = 163;
				break;
			case 122:
				shift = 12;
				break;
			case 123:
				shift = 72;
				break;
			case 124:
				shift = 147;
				break;
			case 125:
				shift = 210;
				break;
			case 126:
				shift = 138;
				break;
			case 127:
				shift = 139;
				break;
			case 128:
				shift = 100;
				break;
			case 129:
				shift = 122;
				break;
			case 130:
				shift = 254;
				break;
			case 131:
				shift = 65;
				break;
			case 132:
				shift = 23;
				break;
			case 133:
				shift = 57;
				break;
			case 134:
				shift = 225;
				break;
			case 135:
				shift = 92;
				break;
			case 136:
				shift = 44;
				break;
			case 137:
				shift = 20;
				break;
			case 138:
				shift = 119;
				break;
			case 139:
				shift = 140;
				break;
			case 140:
				shift = 69;
				break;
			case 141:
				shift = 175;
				break;
			case 142:
				shift = 109;
				break;
			case 143:
				shift = 244;
				break;
			case 144:
				shift = 19;
				break;
			case 145:
				shift = 11;
				break;
			case 146:
				shift = 121;
				break;
			case 147:
				shift = 35;
				break;
			case 148:
				shift = 185;
				break;
			case 149:
				shift = 186;
				break;
			case 150:
				shift = 200;
				break;
			case 151:
				shift = 229;
				break;
			case 152:
				shift = 146;
				break;
			case 153:
				shift = 144;
				break;
			case 154:
				shift = 88;
				break;
			case 155:
				shift = 48;
				break;
			case 156:
				shift = 83;
				break;
			case 157:
				shift = 141;
				break;
			case 158:
				shift = 91;
				break;
			case 159:
				shift = 191;
				break;
			case 160:
				shift = 105;
				break;
			case 161:
				shift = 128;
				break;
			case 162:
				shift = 164;
				break;
			case 163:
				shift = 228;
				break;
			case 164:
				shift = 110;
				break;
			case 165:
				shift = 40;
				break;
			case 166:
				shift = 46;
				break;
			case 167:
				shift = 55;
				break;
			case 168:
				shift = 150;
				break;
			case 169:
				shift = 233;
				break;
			case 170:
				shift = 231;
				break;
			case 171:
				shift = 74;
				break;
			case 172:
				shift = 0;
				break;
			case 173:
				shift = 113;
				break;
			case 174:
				shift = 34;
				break;
			case 175:
				shift = 148;
				break;
			case 176:
				shift = 28;
				break;
			case 177:
				shift = 207;
				break;
			case 178:
				shift = 249;
				break;
			case 179:
				shift = 21;
				break;
			case 180:
				shift = 167;
				break;
			case 181:
				shift = 239;
				break;
			case 182:
				shift = 176;
				break;
			case 183:
				shift = 5;
				break;
			case 184:
				shift = 248;
				break;
			case 185:
				shift = 42;
				break;
			case 186:
				shift = 102;
				break;
			case 187:
				shift = 95;
				break;
			case 188:
				shift = 220;
				break;
			case 189:
				shift = 127;
				break;
			case 190:
				shift = 14;
				break;
			case 191:
				shift = 152;
				break;
			case 192:
				shift = 137;
				break;
			case 193:
				shift = 219;
				break;
			case 194:
				shift = 211;
				break;
			case 195:
				shift = 112;
				break;
			case 196:
				shift = 49;
				break;
			case 197:
				shift = 166;
				break;
			case 198:
				shift = 235;
				break;
			case 199:
				shift = 7;
				break;
			case 200:
				shift = 189;
				break;
			case 201:
				shift = 25;
				break;
			case 202:
				shift = 108;
				break;
			case 203:
				shift = 222;
				break;
			case 204:
				shift = 98;
				break;
			case 205:
				shift = 145;
				break;
			case 206:
				shift = 107;
				break;
			case 207:
				shift = 245;
				break;
			case 208:
				shift = 178;
				break;
			case 209:
				shift = 116;
				break;
			case 210:
				shift = 234;
				break;
			case 211:
				shift = 52;
				break;
			case 212:
				shift = 218;
				break;
			case 213:
				shift = 16;
				break;
			case 214:
				shift = 1;
				break;
			case 215:
				shift = 190;
				break;
			case 216:
				shift = 84;
				break;
			case 217:
				shift = 182;
				break;
			case 218:
				shift = 94;
				break;
			case 219:
				shift = 47;
				break;
			case 220:
				shift = 24;
				break;
			case 221:
				shift = 237;
				break;
			case 222:
				shift = 38;
				break;
			case 223:
				shift = 114;
				break;
			case 224:
				shift = 125;
				break;
			case 225:
				shift = 56;
				break;
			case 226:
				shift = 240;
				break;
			case 227:
				shift = 221;
				break;
			case 228:
				shift = 230;
				break;
			case 229:
				shift = 27;
				break;
			case 230:
				shift = 106;
				break;
			case 231:
				shift = 153;
				break;
			case 232:
				shift = 45;
				break;
			case 233:
				shift = 242;
				break;
			case 234:
				shift = 79;
				break;
			case 235:
				shift = 155;
				break;
			case 236:
				shift = 111;
				break;
			case 237:
				shift = 183;
				break;
			case 238:
				shift = 226;
				break;
			case 239:
				shift = 115;
				break;
			case 240:
				shift = 2;
				break;
			case 241:
				shift = 120;
				break;
			case 242:
				shift = 187;
				break;
			case 243:
				shift = 215;
				break;
			case 244:
				shift = 253;
				break;
			case 245:
				shift = 60;
				break;
			case 246:
				shift = 206;
				break;
			case 247:
				shift = 97;
				break;
			case 248:
				shift = 170;
				break;
			case 249:
				shift = 156;
				break;
			case 250:
				shift = 81;
				break;
			case 251:
				shift = 101;
				break;
			case 252:
				shift = 87;
				break;
			case 253:
				shift = 209;
				break;
			case 254:
				shift = 136;
				break;
			default:
				shift = 184;
				break;
			}
			int lowKey = (seed & 0xff) - shift;
			if (lowKey < 0) {
				lowKey += 256;
			}
			int highKey = ((seed & 0xffff) >>> 8) - shift;
			if (highKey < 0) {
				highKey += 256;
			}
			// even and odd positions use separate rolling keys fed by the decoded characters
			for (int position = 0; position < chars.length; position++) {
				char c = chars[position];
				if (position % 2 == 0) {
					chars[position] = (char) (c ^ lowKey);
					lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[position]) & 0xff;
				} else {
					chars[position] = (char) (c ^ highKey);
					highKey = ((highKey >>> 3 | highKey << 5) ^ chars[position]) & 0xff;
				}
			}
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}
}
