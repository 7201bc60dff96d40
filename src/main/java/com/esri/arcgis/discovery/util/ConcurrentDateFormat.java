/*
 * Formats epoch milliseconds or Dates as log time text and parses that text back. Both directions
 * use one immutable DateTimeFormatter set to the system default zone, so one instance can be
 * shared across threads.
 */
package com.esri.arcgis.discovery.util;

import java.text.ParseException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * A thread-safe date format for log times, in this machine's time zone.
 */
public class ConcurrentDateFormat {
	private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss,SSS";
	/**
	 * The zone lets ZonedDateTime.parse accept log text that carries no offset.
	 */
	private final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(PATTERN).withZone(ZoneId.systemDefault());

	public String format(Date date) {
		return format(date.getTime());
	}

	public String format(long millis) {
		return formatter.format(Instant.ofEpochMilli(millis));
	}

	public long parseToMillis(String text) throws ParseException {
		try {
			return ZonedDateTime.parse(text, formatter).toInstant().toEpochMilli();
		} catch (DateTimeParseException e) {
			// Rethrown as the checked ParseException, keeping the error index.
			throw new ParseException(e.getMessage(), e.getErrorIndex());
		}
	}
}
