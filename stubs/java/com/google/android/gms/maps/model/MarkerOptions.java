/* Plain stand-in for a marker's options. */
package com.google.android.gms.maps.model;

public class MarkerOptions {

	private String title;
	private String snippet;

	/**
	 * The position is dropped, unlike the real options.
	 */
	public MarkerOptions position(LatLng position) {
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions snippet(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		return this;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}
}
