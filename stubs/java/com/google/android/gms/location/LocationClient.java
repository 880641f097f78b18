/*
 * Plain stand-in for the fused location client, on Android's LocationManager (GPS
 * provider): connect() reports the connection at once, fixes are forwarded to the
 * listener until disconnect().
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.GooglePlayServicesClient;

public class LocationClient {

	private final LocationManager manager;
	private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
	private android.location.LocationListener forward;

	/**
	 * The failure listener is ignored, so it is never called, unlike the real client's, which gets
	 * connection failures.
	 */
	public LocationClient(Context context,
			GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failed) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.callbacks = callbacks;
	}

	public void connect() {
		callbacks.onConnected(null);
	}

	public void disconnect() {
		if (forward != null) {
			manager.removeUpdates(forward);
			forward = null;
		}
	}

	public Location getLastLocation() {
		return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}

	/**
	 * A second call drops the earlier listener, unlike the real client, which keeps updates for
	 * each listener.
	 */
	public void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
		disconnect();
		forward = new android.location.LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(location);
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		};
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, forward);
	}
}
