/*
 * Log levels; parse trims and upper-cases before valueOf, so an unknown name throws
 * IllegalArgumentException.
 */
package com.esri.arcgis.discovery.logging;

import java.util.Locale;

public enum Level {
	SEVERE, WARNING, INFO, FINE, VERBOSE, DEBUG;

	public static Level parse(String text) {
		return valueOf(text.trim().toUpperCase(Locale.ROOT));
	}
}
