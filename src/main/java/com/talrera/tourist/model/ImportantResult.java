/*
 * Top-level shape of the important numbers reply: a data array of Important records.
 */
package com.talrera.tourist.model;

import java.util.ArrayList;

public class ImportantResult {
	private ArrayList<Important> data;

	public ArrayList<Important> getData() {
		return data;
	}
}
