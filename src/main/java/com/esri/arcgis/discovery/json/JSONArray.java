/*
 * Extends the org.json array so that getJSONObject returns this package's JSONObject, rebuilt by
 * reparsing the element's text.
 */
package com.esri.arcgis.discovery.json;

public class JSONArray extends org.json.JSONArray {

	public JSONArray(String source) {
		super(source);
	}

	@Override
	public JSONObject getJSONObject(int index) {
		return new JSONObject(super.getJSONObject(index).toString());
	}
}
