/*
 * Unit tests for LogMessage that parse a sample line of the form <Msg attributes>text</Msg> and
 * check each field. They also cover bad input, round trips through the line form and through JSON,
 * and how the time text and the milliseconds stay in step. assertSameFields compares every getter
 * of two messages, so each round trip is judged field by field.
 */
package com.esri.arcgis.discovery.logging.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.esri.arcgis.discovery.json.JSONArray;
import com.esri.arcgis.discovery.json.JSONObject;
import com.esri.arcgis.discovery.logging.Level;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.junit.Test;

public class LogMessageTest {
	/**
	 * Has every attribute and a body that spans two lines, so the multi-line text must survive
	 * both parsing and writing.
	 */
	private static final String LINE = "<Msg time=\"2024-03-05T10:20:30,456\" type=\"WARNING\" code=\"9003\" source=\"Maps/Roads.MapServer\""
			+ " process=\"4321\" thread=\"17\" methodName=\"Query\" machine=\"gis01.example.com\" user=\"ann\" elapsed=\"0.25\""
			+ " requestID=\"a1b2\">Query failed\nfor layer 3</Msg>";

	private static void assertSameFields(LogMessage expected, LogMessage actual) {
		assertEquals(expected.getTime(), actual.getTime());
		assertEquals(expected.getMillis(), actual.getMillis());
		assertEquals(expected.getLevel(), actual.getLevel());
		assertEquals(expected.getCode(), actual.getCode());
		assertEquals(expected.getSource(), actual.getSource());
		assertEquals(expected.getProcess(), actual.getProcess());
		assertEquals(expected.getThread(), actual.getThread());
		assertEquals(expected.getMethodName(), actual.getMethodName());
		assertEquals(expected.getMachine(), actual.getMachine());
		assertEquals(expected.getUser(), actual.getUser());
		assertEquals(expected.getElapsed(), actual.getElapsed());
		assertEquals(expected.getRequestID(), actual.getRequestID());
		assertEquals(expected.getMessage(), actual.getMessage());
	}

	@Test
	public void readsEveryFieldOfALogLine() {
		LogMessage m = LogMessage.fromString(LINE);
		assertEquals("2024-03-05T10:20:30,456", m.getTime());
		assertEquals(Level.WARNING, m.getLevel());
		assertEquals(9003, m.getCode());
		assertEquals("Maps/Roads.MapServer", m.getSource());
		assertEquals("4321", m.getProcess());
		assertEquals("17", m.getThread());
		assertEquals("Query", m.getMethodName());
		// The machine name is expected upper-cased, although the attribute is lower case.
		assertEquals("GIS01.EXAMPLE.COM", m.getMachine());
		assertEquals("ann", m.getUser());
		assertEquals("0.25", m.getElapsed());
		assertEquals("a1b2", m.getRequestID());
		// The newline inside the body is kept.
		assertEquals("Query failed\nfor layer 3", m.getMessage());
	}

	@Test
	public void readsTargetLowerCaseLevelAndFillsInThisMachine() throws Exception {
		// The target attribute fills the source, the level text is lower case with surrounding
		// spaces, and no machine attribute is given.
		LogMessage m = LogMessage.fromString("<Msg time=\"2024-03-05T10:20:30,456\" type=\" fine \" target=\"Admin\">x</Msg>");
		assertEquals("Admin", m.getSource());
		assertEquals(Level.FINE, m.getLevel());
		// With no machine attribute the test expects the local canonical host name upper-cased, so
		// it needs a working local name lookup.
		assertEquals(InetAddress.getLocalHost().getCanonicalHostName().toUpperCase(Locale.ROOT), m.getMachine());
	}

	@Test(expected = IllegalArgumentException.class)
	public void rejectsAnUnknownLevel() {
		// LOUD is no Level constant, so reading the type is expected to throw.
		LogMessage.fromString("<Msg type=\"LOUD\">x</Msg>");
	}

	@Test
	public void givesNullForTextThatIsNoEntry() {
		// Null input, text without the Msg tag, and an entry with no closing tag each give null
		// rather than an exception.
		assertNull(LogMessage.fromString(null));
		assertNull(LogMessage.fromString("Query failed"));
		assertNull(LogMessage.fromString("<Msg time=\"2024-03-05T10:20:30,456\">no end"));
	}

	@Test
	public void writesALogLineThatReadsBack() {
		LogMessage m = LogMessage.fromString(LINE);
		String line = m.toString();
		// The written form puts the attributes in a fixed order, carries the upper-cased machine
		// name and ends with a newline.
		assertEquals("<Msg time=\"2024-03-05T10:20:30,456\" type=\"WARNING\" code=\"9003\" source=\"Maps/Roads.MapServer\""
				+ " process=\"4321\" thread=\"17\" methodName=\"Query\" machine=\"GIS01.EXAMPLE.COM\" user=\"ann\" elapsed=\"0.25\""
				+ " requestID=\"a1b2\">Query failed\nfor layer 3</Msg>\n", line);
		// Reading the written line back must give the same fields.
		assertSameFields(m, LogMessage.fromString(line));

		m.setMessage("a < b & c > d");
		// The characters <, & and > in the body are written as XML entities.
		assertTrue(m.toString().endsWith(">a &lt; b &amp; c &gt; d</Msg>\n"));
	}

	@Test
	public void convertsToAndFromJSON() {
		LogMessage m = LogMessage.fromString(LINE);
		JSONObject json = LogMessage.toJSON(m);
		// There are twelve keys: the body goes under message and the level under type.
		assertEquals(new TreeSet<>(List.of("type", "message", "time", "source", "machine", "user", "code", "elapsed", "process",
				"thread", "methodName", "requestID")), json.keySet());
		// In JSON, time holds epoch milliseconds, not the text.
		assertEquals(m.getMillis(), json.getLong("time"));
		assertSameFields(m, LogMessage.fromJSON(json));
		// Reparsing the JSON text tests fromJSON on values that come from parsed text rather than
		// from put.
		assertSameFields(m, LogMessage.fromJSON(new JSONObject(json.toString())));

		// An array that holds the same object twice gives two messages in order.
		List<LogMessage> list = LogMessage.fromJSONArray(new JSONArray("[" + json + "," + json + "]"));
		assertEquals(2, list.size());
		assertSameFields(m, list.get(1));
	}

	@Test
	public void readsMissingCodeAndRequestIDFromJSON() {
		JSONObject json = LogMessage.toJSON(LogMessage.fromString(LINE));
		json.remove("requestID");
		json.put("code", "abc");
		LogMessage m = LogMessage.fromJSON(json);
		// A non-numeric code and an absent code both read as 9999, and a missing requestID reads
		// as an empty string.
		assertEquals(9999, m.getCode());
		assertEquals("", m.getRequestID());
		json.remove("code");
		assertEquals(9999, LogMessage.fromJSON(json).getCode());
	}

	@Test
	public void keepsTimeTextAndMillisInStep() throws Exception {
		// SimpleDateFormat with the same pattern in the default zone gives the reference
		// milliseconds, so both sides read the zoneless time in this machine's zone.
		long millis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS").parse("2024-03-05T10:20:30,456").getTime();
		// The millisecond constructor fills in the time text too.
		assertEquals("2024-03-05T10:20:30,456", new LogMessage(millis).getTime());
		assertTrue(new LogMessage(millis).toString().startsWith("<Msg time=\"2024-03-05T10:20:30,456\""));

		LogMessage m = new LogMessage();
		m.setTime("2024-03-05T10:20:30,456");
		assertEquals(millis, m.getMillis());
		// Adding 1000 ms moves the text by one second, so the two stay in step whichever one is
		// set.
		m.setMillis(millis + 1000);
		assertEquals("2024-03-05T10:20:31,456", m.getTime());

		// Text without the ,SSS part parses to the whole second, 456 ms earlier; text that cannot
		// be parsed gives 0.
		assertEquals(millis - 456, LogMessage.timeFromFormattedString("2024-03-05T10:20:30"));
		assertEquals(0, LogMessage.timeFromFormattedString("yesterday"));
	}

	@Test
	public void showsFirstLineAndNativePaths() {
		// Skipped on Windows, where paths are kept as they are.
		assumeFalse(System.getProperty("os.name").startsWith("Windows"));
		LogMessage m = LogMessage.fromString(LINE);
		// shortMessage is the first line of a multi-line body.
		assertEquals("Query failed", m.shortMessage());
		m.setMessage("Cannot open C:\\data\\logs\\a.log now");
		// The Windows path in the message comes back in Unix form, without its drive letter.
		assertEquals("Cannot open /data/logs/a.log now", m.getMessage());
	}
}
