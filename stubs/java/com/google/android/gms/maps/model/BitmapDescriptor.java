/* Plain stand-in for a marker icon; nothing is drawn. */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
}
