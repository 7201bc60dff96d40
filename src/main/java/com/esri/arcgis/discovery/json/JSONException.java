/*
 * An org.json JSONException subtype in this package, built from a message alone.
 */
package com.esri.arcgis.discovery.json;

public class JSONException extends org.json.JSONException {

	public JSONException(String message) {
		super(message);
	}
}
