/*
 * Traveller details built by the information form and posted as JSON. It has only setters because
 * it is only written and then encoded. Gson writes the fields under their own names and in
 * declaration order, which the tests match against the backend's stored text.
 */
package com.talrera.tourist.model;

public class UserInfo {
	private String firstname;
	private String lastname;
	private String passport;
	private String phone;
	private String email;
	private String country;

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public void setPassport(String passport) {
		this.passport = passport;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
