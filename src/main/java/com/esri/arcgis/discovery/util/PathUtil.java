package com.esri.arcgis.discovery.util;

public class PathUtil {

	/**
	 * Gives a Windows path such as X:\a\b in this system's form: on Unix the drive is dropped and / joins the parts.
	 */
	public static String toNativePath(String path) {
		if (OSUtil.isWindows()) {
			return path;
		}
		return path.replaceFirst("^[A-Za-z]:", "").replace('\\', '/');
	}
}
