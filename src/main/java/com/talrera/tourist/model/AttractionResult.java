/*
 * Top-level shape of the attraction list reply: a data array of attractions.
 */
package com.talrera.tourist.model;

import java.util.ArrayList;

public class AttractionResult {
	private ArrayList<Attraction> data;

	public ArrayList<Attraction> getData() {
		return data;
	}
}
