/*
 * Plain stand-in for the map: no rendering. Its view is a list: the first line tells
 * the camera's centre and zoom, each marker adds a row with its title and snippet,
 * and tapping a row is a click on that marker's info window.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

	final LinearLayout view;
	private final TextView camera;
	private OnInfoWindowClickListener infoWindowClickListener;
	private int markers = 0;

	GoogleMap(Context context) {
		view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		camera = new TextView(context);
		view.addView(camera);
	}

	/**
	 * Does nothing here, unlike the real map, which shows the device's position and a locate
	 * button.
	 */
	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public void moveCamera(CameraUpdate update) {
		camera.setText("Camera " + update.target.latitude + ", "
				+ update.target.longitude + " zoom " + update.zoom);
	}

	public Marker addMarker(MarkerOptions options) {
		final Marker marker = new Marker("m" + markers++);
		TextView row = new TextView(view.getContext());
		row.setText(options.getTitle() + "\n" + options.getSnippet());
		row.setPadding(0, 16, 0, 16);
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (infoWindowClickListener != null) {
					infoWindowClickListener.onInfoWindowClick(marker);
				}
			}
		});
		view.addView(row);
		return marker;
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}
}
