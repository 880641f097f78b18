/*
 * Read-only record of a service point parsed from JSON, holding name, address, phone and position
 * under field names that match the JSON keys.
 */
package com.talrera.tourist.model;

public class Station {
	private String name;
	private String meaning_address;
	private String tel;
	private double lat;
	private double lng;

	public String getName() {
		return name;
	}

	public String getMeaning_address() {
		return meaning_address;
	}

	public String getTel() {
		return tel;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}
}
