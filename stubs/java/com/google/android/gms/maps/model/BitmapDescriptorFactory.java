/* Plain stand-in for the marker icon factory. */
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {

	public static final float HUE_ORANGE = 30.0f;

	/**
	 * Hue is ignored.
	 */
	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor();
	}
}
