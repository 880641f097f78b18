/* Plain stand-in for the map fragment: its view is the stand-in map's list. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		map = new GoogleMap(getActivity());
		return map.view;
	}

	public GoogleMap getMap() {
		return map;
	}
}
