package com.esri.arcgis.discovery.logging.query;

/**
 * The kinds of log that a LogQueryFilter filters.
 */
public enum LogQueryType {
	SERVER, PORTAL
}
