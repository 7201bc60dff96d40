/*
 * Parses one log line into a LogMessage, checks it against a server filter that lists its service
 * and a code range, and prints the result, the message as JSON and as a log line. It then records
 * one successful request with its response time in a ServiceStatistics and prints that as text and
 * as JSON.
 */
import com.esri.arcgis.discovery.logging.impl.LogMessage;
import com.esri.arcgis.discovery.logging.query.LogQueryFilter;
import com.esri.arcgis.discovery.logging.query.LogQueryType;
import com.esri.arcgis.discovery.statistics.ServiceStatistics;

public class Example {

	public static void main(String[] args) {
		LogMessage message = LogMessage.fromString("<Msg time=\"2024-03-05T10:20:30,456\" type=\"WARNING\" code=\"9003\""
				+ " source=\"Maps/Roads.MapServer\" process=\"4321\" thread=\"17\" methodName=\"Query\" machine=\"gis01.example.com\""
				+ " user=\"ann\" elapsed=\"0.25\" requestID=\"a1b2\">Query failed for layer 3</Msg>");
		// Codes may be given as a "low-high" string, and 9003 lies inside 9000-9010.
		LogQueryFilter filter = new LogQueryFilter("{\"services\": [\"Maps/Roads.MapServer\"], \"codes\": [\"9000-9010\"]}", LogQueryType.SERVER);
		System.out.println("passes the filter: " + filter.doesMessagePass(message));
		System.out.println(LogMessage.toJSON(message));
		System.out.print(message);

		ServiceStatistics stats = new ServiceStatistics("Maps/Roads.MapServer");
		stats.receievedRequest();
		stats.requestSucceeded();
		stats.addResponseTime(0.25);
		System.out.println(stats);
		System.out.println(ServiceStatistics.toJSONObject(stats));
	}
}
