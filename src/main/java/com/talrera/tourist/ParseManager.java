/*
 * Converts JSON text into objects of a requested class, and objects back into JSON, through one
 * shared Gson instance.
 */
package com.talrera.tourist;

import com.google.gson.Gson;

public class ParseManager {

	private Gson gson = new Gson();

	public <T> T parse(String json, Class<T> type) {
		return gson.fromJson(json, type);
	}

	public String encodeJson(Object obj) {
		return gson.toJson(obj);
	}
}
