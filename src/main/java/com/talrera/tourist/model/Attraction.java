/*
 * Read-only record of one attraction as parsed from the backend's JSON. Gson fills fields by name,
 * so the names must match the JSON keys, such as image_url.
 */
package com.talrera.tourist.model;

public class Attraction {
	private String name;
	private String details;
	private String link;
	private String image_url;
	private double lat;
	private double lng;

	public String getName() {
		return name;
	}

	public String getDetails() {
		return details;
	}

	public String getLink() {
		return link;
	}

	public String getImage_url() {
		return image_url;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}
}
