/*
 * Reports a Windows host when the os.name property starts with windows, ignoring case.
 */
package com.esri.arcgis.discovery.util;

import java.util.Locale;

public class OSUtil {

	public static boolean isWindows() {
		return System.getProperty("os.name").toLowerCase(Locale.ROOT).startsWith("windows");
	}
}
