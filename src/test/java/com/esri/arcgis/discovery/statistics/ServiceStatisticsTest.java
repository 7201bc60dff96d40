/*
 * Unit tests for ServiceStatistics, which counts one service's requests and their outcomes and
 * keeps Statistic figures for wait, usage and response times and for running instances. sample
 * builds a known set of events. The tests merge statistics with include, copy them, and convert
 * them to JSON and to several string forms and back. Two helpers compare the counts and each
 * Statistic.
 */
package com.esri.arcgis.discovery.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.esri.arcgis.discovery.json.JSONObject;

import org.junit.Test;

public class ServiceStatisticsTest {

	/**
	 * Three requests with one success, one failure and one of each timeout. It also records wait
	 * times 0.5 and 1.5, one usage time of 2.25, response times 3.125 and 1.0, two running
	 * instances and a created event.
	 */
	private static ServiceStatistics sample() {
		ServiceStatistics stats = new ServiceStatistics("Maps/Roads.MapServer");
		for (int i = 0; i < 3; i++) {
			stats.receievedRequest();
		}
		stats.requestSucceeded();
		stats.requestFailed();
		stats.timedoutWaiting();
		stats.timedoutWorking();
		stats.addWaitTime(0.5);
		stats.addWaitTime(1.5);
		stats.addUsageTime(2.25);
		stats.addResponseTime(3.125);
		stats.addResponseTime(1.0);
		stats.addRunningInstances(2);
		stats.serviceCreated();
		return stats;
	}

	/**
	 * The tests pass 0 for the JSON and copy checks and 0.0005 for the string forms.
	 */
	private static void assertStatistic(Statistic expected, Statistic actual, double delta) {
		assertEquals(expected.getCount(), actual.getCount());
		assertEquals(expected.getTotal(), actual.getTotal(), delta);
		assertEquals(expected.getMinimum(), actual.getMinimum(), delta);
		assertEquals(expected.getMaximum(), actual.getMaximum(), delta);
	}

	private static void assertCounts(ServiceStatistics expected, ServiceStatistics actual) {
		assertEquals(expected.getServiceName(), actual.getServiceName());
		assertEquals(expected.getTotalRequests(), actual.getTotalRequests());
		assertEquals(expected.getSucceededRequests(), actual.getSucceededRequests());
		assertEquals(expected.getFailedRequests(), actual.getFailedRequests());
		assertEquals(expected.getWaitTimedoutRequests(), actual.getWaitTimedoutRequests());
		assertEquals(expected.getUsageTimedoutRequests(), actual.getUsageTimedoutRequests());
	}

	@Test
	public void collectsAndIncludes() {
		ServiceStatistics empty = new ServiceStatistics("Maps/Roads.MapServer");
		assertTrue(empty.areEmpty());
		// Including null leaves the statistics empty.
		empty.include(null);
		assertTrue(empty.areEmpty());

		ServiceStatistics stats = sample();
		assertFalse(stats.areEmpty());
		// The wait times 0.5 and 1.5 give total 2.0, minimum 0.5, maximum 1.5, count 2 and average
		// 2.0/2 = 1.0.
		assertStatistic(new Statistic(2.0, 0.5, 1.5, 2), stats.getWaitTimesStatistic(), 0);
		assertEquals(1.0, stats.getWaitTimesStatistic().average(), 0);

		ServiceStatistics other = new ServiceStatistics("Maps/Roads.MapServer");
		other.receievedRequest();
		other.addWaitTime(0.25);
		other.addUsageTime(4);
		other.serviceDeleted();
		// Merging adds one request (3+1 = 4). The wait of 0.25 lowers the minimum to 0.25 and
		// makes the total 2.25. The usage time of 4 makes the total 2.25+4 = 6.25 and the maximum
		// 4.
		stats.include(other);
		// Including an empty instance is expected to change nothing.
		stats.include(empty);
		assertEquals(4, stats.getTotalRequests());
		assertStatistic(new Statistic(2.25, 0.25, 1.5, 3), stats.getWaitTimesStatistic(), 0);
		assertStatistic(new Statistic(6.25, 2.25, 4, 2), stats.getUsageTimesStatistic(), 0);
		// Response times are unchanged, since other recorded none.
		assertStatistic(new Statistic(4.125, 1.0, 3.125, 2), stats.getResponseTimesStatistic(), 0);
		// The test expects the included deleted event to replace the created one.
		assertEquals(ServiceStatistics.SERVICE_DELETED, stats.getServiceLifecycleEvent());

		// An empty target is expected to take the other's minimum and maximum rather than mixing
		// them with its placeholder values.
		empty.include(other);
		assertStatistic(other.getWaitTimesStatistic(), empty.getWaitTimesStatistic(), 0);
	}

	@Test
	public void copiesIndependently() {
		ServiceStatistics original = sample();
		// Changes to the copy must leave the original's 3 requests and its wait figures alone, so
		// the copy cannot share counters or Statistic objects with it.
		ServiceStatistics copy = new ServiceStatistics(original);
		copy.addWaitTime(10);
		copy.receievedRequest();
		assertEquals(3, original.getTotalRequests());
		assertStatistic(new Statistic(2.0, 0.5, 1.5, 2), original.getWaitTimesStatistic(), 0);
		assertEquals(3, copy.getWaitTimesStatistic().getCount());
	}

	@Test
	public void convertsToAndFromJSON() {
		ServiceStatistics stats = sample();
		JSONObject json = ServiceStatistics.toJSONObject(stats);
		assertEquals(2.0, json.getDouble("totalWaitTime"), 0);
		assertEquals(0.5, json.getDouble("minimumWaitTime"), 0);
		// The JSON also carries derived values, such as the average 2.0/2 = 1.0.
		assertEquals(1.0, json.getDouble("averageWaitTime"), 0);
		assertEquals(1.5, json.getDouble("maximumWaitTime"), 0);
		assertEquals(3, json.getInt("totalRequests"));

		// Reparsing from text tests fromJSONObject on parsed values.
		ServiceStatistics read = ServiceStatistics.fromJSONObject(new JSONObject(json.toString()));
		assertCounts(stats, read);
		assertStatistic(stats.getWaitTimesStatistic(), read.getWaitTimesStatistic(), 0);
		assertStatistic(stats.getUsageTimesStatistic(), read.getUsageTimesStatistic(), 0);
		assertStatistic(stats.getResponseTimesStatistic(), read.getResponseTimesStatistic(), 0);
		assertStatistic(stats.getRunningInstancesStatistic(), read.getRunningInstancesStatistic(), 0);

		// Empty statistics stay empty after a trip through JSON.
		ServiceStatistics empty = ServiceStatistics.fromJSONObject(ServiceStatistics.toJSONObject(new ServiceStatistics("x")));
		assertTrue(empty.areEmpty());
		// JSON that holds only totalRequests is expected to give null.
		assertNull(ServiceStatistics.fromJSONObject(new JSONObject("{\"totalRequests\": 1}")));
	}

	@Test
	public void readsBackItsStringForms() {
		ServiceStatistics stats = sample();
		// toString is the full form, which parseFull reads back.
		ServiceStatistics full = ServiceStatistics.parseFull(stats.toString());
		assertCounts(stats, full);
		assertStatistic(stats.getWaitTimesStatistic(), full.getWaitTimesStatistic(), 0.0005);
		assertStatistic(stats.getUsageTimesStatistic(), full.getUsageTimesStatistic(), 0.0005);
		assertStatistic(stats.getResponseTimesStatistic(), full.getResponseTimesStatistic(), 0.0005);
		assertStatistic(stats.getRunningInstancesStatistic(), full.getRunningInstancesStatistic(), 0.0005);

		// The usage form is expected to bring back the request counts and the response time count,
		// maximum (3.125) and total (4.125).
		ServiceStatistics usage = ServiceStatistics.fromUsageString(stats.toUsageString());
		assertEquals(3, usage.getTotalRequests());
		assertEquals(2, usage.getSucceededRequests());
		assertEquals(1, usage.getFailedRequests());
		assertEquals(1, usage.getWaitTimedoutRequests());
		assertEquals(1, usage.getUsageTimedoutRequests());
		assertEquals(2, usage.getResponseTimesStatistic().getCount());
		assertEquals(3.125, usage.getResponseTimesStatistic().getMaximum(), 0.0005);
		assertEquals(4.125, usage.getResponseTimesStatistic().getTotal(), 0.0005);

		// The instance form carries only the running-instances figures.
		ServiceStatistics instances = ServiceStatistics.fromInstanceString(stats.toInstanceString());
		assertStatistic(stats.getRunningInstancesStatistic(), instances.getRunningInstancesStatistic(), 0.0005);

		// The lifecycle form carries the service name and its last event.
		ServiceStatistics lifecycle = ServiceStatistics.fromLifecycleString(stats.toLifecycleString());
		assertEquals("Maps/Roads.MapServer", lifecycle.getServiceName());
		assertEquals(ServiceStatistics.SERVICE_CREATED, lifecycle.getServiceLifecycleEvent());

		// A string missing the expected fields, or holding a non-number, gives null rather than an
		// exception.
		assertNull(ServiceStatistics.parseFull("Maps/Roads.MapServer"));
		assertNull(ServiceStatistics.fromUsageString("Maps/Roads.MapServer;1"));
		assertNull(ServiceStatistics.fromInstanceString("Maps/Roads.MapServer;x"));
		assertNull(ServiceStatistics.fromLifecycleString("Maps/Roads.MapServer"));
	}
}
