/*
 * One important number: a picture path and a phone number read from JSON, with the phone
 * changeable after parsing.
 */
package com.talrera.tourist.model;

public class Important {
	private String image_url;
	private String phone_no;

	public String getImage_url() {
		return image_url;
	}

	public String getPhone_no() {
		return phone_no;
	}

	public void setPhone_no(String phone_no) {
		this.phone_no = phone_no;
	}
}
