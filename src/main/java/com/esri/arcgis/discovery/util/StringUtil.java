package com.esri.arcgis.discovery.util;

import java.util.Locale;

public class StringUtil {
	public static final int UPPER = 1;

	/**
	 * Trims the text and, for UPPER, upper-cases it; null stays null.
	 */
	public static String normalize(String text, int mode) {
		if (text == null) {
			return null;
		}
		text = text.trim();
		return mode == UPPER ? text.toUpperCase(Locale.ROOT) : text;
	}
}
