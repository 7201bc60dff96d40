/*
 * Unit tests for LogQueryFilter, which is built from JSON criteria and a log type. The tests feed
 * it messages that differ in one field at a time and check which ones pass. message builds a
 * parsed log line from a source, code, process, request ID and user. The one-argument form fills
 * in values that meet the first filter's criteria.
 */
package com.esri.arcgis.discovery.logging.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.esri.arcgis.discovery.logging.impl.LogMessage;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class LogQueryFilterTest {

	private static LogMessage message(String source, int code, String process, String requestID, String user) {
		return LogMessage.fromString("<Msg time=\"2024-03-05T10:20:30,456\" type=\"INFO\" code=\"" + code + "\" source=\"" + source
				+ "\" process=\"" + process + "\" machine=\"gis01\" user=\"" + user + "\" requestID=\"" + requestID + "\">text</Msg>");
	}

	private static LogMessage message(String source) {
		return message(source, 9003, "4321", "a1b2", "ann");
	}

	@Test
	public void filtersServerMessages() {
		// Every criterion is set, so a message must meet all of them to pass; codes mix a single
		// number with a from-to range.
		LogQueryFilter filter = new LogQueryFilter("{\"services\": [\"Maps/Roads.MapServer\", \"Maps/Rivers.FeatureServer\"], \"server\": [\"Admin\"],"
				+ " \"codes\": [9003, \"9100-9101\"], \"processIds\": [4321], \"requestIds\": [\"a1b2\"]}", LogQueryType.SERVER);
		assertTrue(filter.doesMessagePass(message("Maps/Roads.MapServer")));
		// Service names match regardless of case.
		assertTrue(filter.doesMessagePass(message("maps/roads.mapserver")));
		assertTrue(filter.doesMessagePass(message("Maps/Rivers.FeatureServer")));
		// admin passes through the server list, again ignoring case, and 9101 falls within
		// 9100-9101.
		assertTrue(filter.doesMessagePass(message("admin", 9101, "4321", "a1b2", "ann")));
		// The same folder and name with another type fails, so the type is part of the match.
		assertFalse(filter.doesMessagePass(message("Maps/Roads.FeatureServer")));
		assertFalse(filter.doesMessagePass(message("Publishing")));
		// Each of these differs from a passing message in one field: code 9004 is outside the
		// codes, process 1 and the non-numeric none are outside processIds, and other is not a
		// listed request ID.
		assertFalse(filter.doesMessagePass(message("Maps/Roads.MapServer", 9004, "4321", "a1b2", "ann")));
		assertFalse(filter.doesMessagePass(message("Maps/Roads.MapServer", 9003, "1", "a1b2", "ann")));
		assertFalse(filter.doesMessagePass(message("Maps/Roads.MapServer", 9003, "none", "a1b2", "ann")));
		assertFalse(filter.doesMessagePass(message("Maps/Roads.MapServer", 9003, "4321", "other", "ann")));

		// A service listed without a type matches only a source without one.
		LogQueryFilter untyped = new LogQueryFilter("{\"services\": [\"Maps/Rivers\"]}", LogQueryType.SERVER);
		assertTrue(untyped.doesMessagePass(message("Maps/Rivers")));
		assertFalse(untyped.doesMessagePass(message("Maps/Rivers.MapServer")));
	}

	@Test
	public void selectsServicesOrComponentsAlone() {
		// "*" given for server alone lets component sources through but no services; the reverse
		// holds for services.
		LogQueryFilter serverOnly = new LogQueryFilter("{\"server\": \"*\"}", LogQueryType.SERVER);
		assertTrue(serverOnly.doesMessagePass(message("Security")));
		assertFalse(serverOnly.doesMessagePass(message("Maps/Roads.MapServer")));

		LogQueryFilter servicesOnly = new LogQueryFilter("{\"services\": \"*\"}", LogQueryType.SERVER);
		assertTrue(servicesOnly.doesMessagePass(message("Maps/Roads.MapServer")));
		assertFalse(servicesOnly.doesMessagePass(message("Security")));
	}

	@Test
	public void filtersPortalMessages() {
		// For portal logs the source key lists components, and codes may be a single range string
		// instead of an array.
		LogQueryFilter filter = new LogQueryFilter("{\"source\": [\"Sharing\"], \"codes\": \"9000-9005\", \"users\": [\"ann\"]}",
				LogQueryType.PORTAL);
		assertTrue(filter.doesMessagePass(message("Sharing")));
		assertFalse(filter.doesMessagePass(message("Portal Admin")));
		// A service source fails a portal filter.
		assertFalse(filter.doesMessagePass(message("Maps/Roads.MapServer")));
		assertFalse(filter.doesMessagePass(message("Sharing", 9006, "4321", "a1b2", "ann")));
		assertFalse(filter.doesMessagePass(message("Sharing", 9003, "4321", "a1b2", "bob")));
	}

	@Test
	public void givesMachinesAndExpandedCodes() {
		LogQueryFilter filter = new LogQueryFilter("{\"machines\": [\"GIS01\", \"GIS02\"], \"codes\": [7, \"9001-9003\"]}",
				LogQueryType.SERVER);
		// Machine names come back as given.
		assertEquals(Set.of("GIS01", "GIS02"), filter.getMachineNames());
		// Each range expands into every code it covers, alongside the single codes.
		assertEquals(Set.of(7, 9001, 9002, 9003), filter.getCodes());
		// The machines wildcard gives an empty set.
		assertEquals(Set.of(), new LogQueryFilter("{\"machines\": \"*\"}", LogQueryType.SERVER).getMachineNames());
	}

	@Test
	public void defaultFilterLetsServerAndPortalComponentMessagesPass() {
		// With no filter text, the listed server components and a service pass for SERVER, and
		// portal components pass for PORTAL but a service does not.
		LogQueryFilter server = new LogQueryFilter(null, LogQueryType.SERVER);
		for (String source : List.of("Maps/Roads.MapServer", "Admin", "Publishing", "Server", "Security", "System")) {
			assertTrue(source, server.doesMessagePass(message(source)));
		}
		LogQueryFilter portal = new LogQueryFilter(null, LogQueryType.PORTAL);
		for (String source : List.of("Portal Admin", "Sharing", "Portal")) {
			assertTrue(source, portal.doesMessagePass(message(source)));
		}
		assertFalse(portal.doesMessagePass(message("Maps/Roads.MapServer")));
	}

	@Test
	public void rejectsABackwardCodeRange() {
		try {
			// The constructor is expected to throw for a range whose start exceeds its end, with a
			// message that names the codes key.
			new LogQueryFilter("{\"codes\": [\"9010-9001\"]}", LogQueryType.SERVER);
			fail();
		} catch (RuntimeException e) {
			assertEquals("The range of codes is not valid.", e.getMessage());
		}
	}
}
