package com.esri.arcgis.discovery.json;

public class JSONObject extends org.json.JSONObject {
	private static int counter;

	public JSONObject() {
		super();
	}

	public JSONObject(String source) {
		super(source);
	}

	@Override
	public JSONArray optJSONArray(String key) {
		org.json.JSONArray array = super.optJSONArray(key);
		return array == null ? null : new JSONArray(array.toString());
	}

	@Override
	public int getInt(String key) {
		try {
			return super.getInt(key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	// the text of any value, so that an enum put in memory reads back like one parsed from JSON text
	@Override
	public String getString(String key) {
		return get(key).toString();
	}

	public static int getCounter() {
		return counter;
	}

	public static void setCounter(int count) {
		counter = count;
	}
}
