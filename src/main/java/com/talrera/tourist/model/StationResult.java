/*
 * Top-level shape of the service point reply: a data array of Station records.
 */
package com.talrera.tourist.model;

import java.util.ArrayList;

public class StationResult {
	private ArrayList<Station> data;

	public ArrayList<Station> getData() {
		return data;
	}
}
