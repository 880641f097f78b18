/*
 * Write-only record of an emergency signal, filled through setters and encoded by Gson under its
 * field names. Unset strings are left out of the JSON, while unset coordinates are written as 0.0.
 */
package com.talrera.tourist.model;

public class Emergency {
	private String create_datetime;
	private double lat;
	private double lng;
	private String meaning_address;
	private String name;
	private String tel;

	public void setCreate_datetime(String create_datetime) {
		this.create_datetime = create_datetime;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public void setMeaning_address(String meaning_address) {
		this.meaning_address = meaning_address;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
