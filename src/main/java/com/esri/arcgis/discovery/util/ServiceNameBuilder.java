package com.esri.arcgis.discovery.util;

public class ServiceNameBuilder {

	/**
	 * Splits a service name folder/name.Type at its last dot into {folder/name, Type}.
	 */
	public static String[] splitClassicFQServiceName(String name) {
		if (name == null) {
			return new String[] {null, null};
		}
		int dot = name.lastIndexOf('.');
		if (dot < 0) {
			return new String[] {name, null};
		}
		return new String[] {name.substring(0, dot), name.substring(dot + 1)};
	}
}
