/*
 * Shows a Google map whose content depends on three boolean intent extras: station markers,
 * attraction markers, or an emergency button. Station and attraction lists are fetched
 * asynchronously through WebServ. Their handlers parse each reply, add orange markers and record
 * marker id to model object, so a tap on an info window can find the object behind it. The
 * location client connects in onResume and disconnects in onPause. Each fix is stored and triggers
 * a reverse address lookup whose result is cached. The emergency button leads through a confirm
 * dialog to saveEmergency, which sends the latest fix, the cached address and the saved user
 * details.
 */
package com.talrera.tourist.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talrera.tourist.WebServ;
import com.talrera.tourist.model.Attraction;
import com.talrera.tourist.model.AttractionResult;
import com.talrera.tourist.model.Emergency;
import com.talrera.tourist.model.Station;
import com.talrera.tourist.model.StationResult;

import edu.gvsu.masl.asynchttp.HttpConnection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapsActivity extends FragmentActivity implements
		GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener, LocationListener,
		View.OnTouchListener, GoogleMap.OnInfoWindowClickListener {
	public static final String TAG = MapsActivity.class.getSimpleName();
	/**
	 * Keys of the boolean extras read in onCreate; nothing here stops more than one being true,
	 * and each one switches on its own behaviour.
	 */
	public static final String STATION = "station";
	public static final String EMERGEN = "emergency";
	public static final String ATTRACTION = "attraction";
	private GoogleMap map;
	private LocationClient mLocationClient;
	/**
	 * Asks for an update every 60000 ms (one minute) at high accuracy. The request is shared by
	 * every instance of this activity.
	 */
	private static final LocationRequest _locationReq = LocationRequest
			.create().setInterval(60000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
	/**
	 * Request code handed to the Play Services error dialog shown from onResume.
	 */
	static final int REQ_GOOGLEPLAY = 1;
	/**
	 * Last formatted address from the reverse lookup; stays null until a reply parses, and
	 * saveEmergency then sends "Guest" instead.
	 */
	private String _address = null;
	private WebServ _ws = new WebServ();
	private boolean station = false;
	private boolean emergen = false;
	private boolean attract = false;
	/**
	 * Keyed by marker id so onInfoWindowClick can map a tapped marker back to its station; filled
	 * in setStation.
	 */
	private Map<String, Station> _hashStation;
	private Map<String, Attraction> _hashAttract;
	/**
	 * Latest fix from onLocationChanged, or null before the first one arrives.
	 */
	private Location _location;
	/**
	 * Built with the default locale, so day and month names follow the device language.
	 */
	private SimpleDateFormat _sdf = new SimpleDateFormat(
			"EEE,dd-MMMM-yyyy HH:mm:ss");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);
		// The map must be set here, before any handler reply arrives, because the handlers add
		// markers to it.
		map = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.gmap)).getMap();
		map.setMyLocationEnabled(true);
		map.setOnInfoWindowClickListener(this);
		ImageButton bs = (ImageButton) findViewById(R.id.send);
		bs.setOnTouchListener(this);

		_hashStation = new HashMap<String, Station>();
		_hashAttract = new HashMap<String, Attraction>();
		station = getIntent().getBooleanExtra(STATION, false);
		emergen = getIntent().getBooleanExtra(EMERGEN, false);
		attract = getIntent().getBooleanExtra(ATTRACTION, false);
		// The send button exists in the layout for every mode but is shown only in emergency mode.
		if (!emergen) {
			bs.setVisibility(View.GONE);
		}

		// Only starts the request; markers appear later, when stationHandler receives the reply.
		if (station) {
			_ws.getStation(stationHandler);
		}

		if (attract) {
			_ws.getAttraction(attractHandler);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so a Play Services install or update made while paused is
		// picked up.
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getApplicationContext());
		if (resultCode == ConnectionResult.SUCCESS) {
			// The client is created once and reused; connect() leads to onConnected once the
			// connection is up.
			setUpLocationClientIfNeeded();
			mLocationClient.connect();

		} else {
			Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(
					resultCode, this, REQ_GOOGLEPLAY);
			if (errorDialog != null) {
				errorDialog.show();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mLocationClient != null) {
			// Disconnecting while paused stops location updates until onResume connects again.
			mLocationClient.disconnect();
		}
	}

	private void setUpLocationClientIfNeeded() {
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(getApplicationContext(), this,
					this);
		}
	}

	/**
	 * Created while the activity is being built on the main thread, so messages are handled there
	 * and the map can be touched directly. Only DID_SUCCEED is acted on; other codes are dropped.
	 */
	Handler stationHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HttpConnection.DID_SUCCEED:
				// On success the message object carries the response body as a String.
				String result = (String) msg.obj;
				StationResult sResult = _ws.parse(result, StationResult.class);
				setStation(sResult.getData());
				break;
			}

		}

	};
	Handler attractHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HttpConnection.DID_SUCCEED:
				String result = (String) msg.obj;
				AttractionResult sResult = _ws.parse(result,
						AttractionResult.class);
				setAttraction(sResult.getData());
				break;
			}

		}

	};

	private void setStation(ArrayList<Station> listObj) {
		Marker mark;
		LatLng pos;
		// Each station gets its own marker, and the marker id returned by addMarker becomes the
		// lookup key.
		for (Station obj : listObj) {
			pos = new LatLng(obj.getLat(), obj.getLng());
			mark = map.addMarker(new MarkerOptions().position(pos)
					.title(obj.getName()).snippet(obj.getMeaning_address())
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
			_hashStation.put(mark.getId(), obj);
		}

		// After the markers are added, the camera jumps to a fixed centre at zoom 5.5.
		if (station) {
			// camera
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13,
					101.5), 5.5f));
		}
	}

	private void setAttraction(ArrayList<Attraction> listObj) {
		Marker mark;
		LatLng pos;
		for (Attraction obj : listObj) {
			pos = new LatLng(obj.getLat(), obj.getLng());
			mark = map.addMarker(new MarkerOptions().position(pos)
					.title(obj.getName()).snippet(obj.getDetails())
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
			_hashAttract.put(mark.getId(), obj);
		}

		if (attract) {
			// camera
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13,
					101.5), 5.5f));
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Fixes then arrive about once a minute (per _locationReq) in onLocationChanged.
		mLocationClient.requestLocationUpdates(_locationReq, this);
		// getLastLocation can be null just after connecting, so the zoom to street level (17)
		// happens only when a fix exists and only in emergency mode.
		if (emergen && mLocationClient.getLastLocation() != null) {
			// camera
			LatLng curLocation = new LatLng(mLocationClient.getLastLocation()
					.getLatitude(), mLocationClient.getLastLocation()
					.getLongitude());
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(curLocation, 17f));
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public void onDisconnected() {

	}

	@Override
	public void onLocationChanged(Location location) {
		// Each fix replaces the stored one and starts a new address lookup, so lookups run about
		// once per location update.
		_location = location;
		_ws.getAddress(addressHandler, location.getLatitude(),
				location.getLongitude());
	}

	Handler addressHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HttpConnection.DID_SUCCEED:
				String resp = (String) msg.obj;
				try {
					JSONObject obj = new JSONObject(resp);
					// Uses the first result only; an empty results array makes getJSONObject(0)
					// throw JSONException, which is caught and leaves the previous _address in
					// place.
					JSONArray arr = obj.getJSONArray("results");
					JSONObject lo = arr.getJSONObject(0);
					_address = lo.getString("formatted_address");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}

	};

	/**
	 * Only OK sends the emergency; Cancel just dismisses the dialog.
	 */
	private void confirm(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle("Confirm")
				.setIcon(android.R.drawable.ic_dialog_map)
				.setMessage(message);
		builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						saveEmergency();
					}
				});
		builder.setNegativeButton(android.R.string.cancel, null);
		builder.show();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean res = false;
		// Acts on release only and consumes it by returning true; every other action returns
		// false.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			res = true;
			switch (v.getId()) {
			case R.id.send:
				confirm("Do you want to send emergency signal to police? The police will come to you.");
				break;
			}
		}
		return res;
	}

	/**
	 * Message box whose OK button does nothing besides closing the dialog.
	 */
	private void alert(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle("Confirm")
				.setIcon(android.R.drawable.ic_dialog_map)
				.setMessage(message);
		builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
		builder.show();
	}

	Handler emergencyHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Only a successful save shows the thank-you message; other outcomes are silent.
			switch (msg.what) {
			case HttpConnection.DID_SUCCEED:
				alert("Thank you for your information.");
				break;
			}
		}
	};

	private void saveEmergency() {
		// Name and phone come from the shared preferences file named by WebServ; a missing key
		// yields "Guest".
		SharedPreferences p = getSharedPreferences(WebServ.PREFERENCE_NAME, MODE_PRIVATE);
		// _location is set by onLocationChanged; until the first fix there is nothing to send.
		if (_location == null) {
			alert("Your location is not known yet. Please try again in a moment.");
			return;
		}
		Emergency em = new Emergency();
		// Stamped with the fix's time, not the moment of sending.
		em.setCreate_datetime(_sdf.format(new Date(_location.getTime())));
		em.setLat(_location.getLatitude());
		em.setLng(_location.getLongitude());
		em.setMeaning_address((_address == null) ? "Guest" : _address);
		em.setName(p.getString("fullname", "Guest"));
		em.setTel(p.getString("phone", "Guest"));
		_ws.saveEmergency(emergencyHandler, em);
	}

	/**
	 * ACTION_CALL places the call directly rather than opening the dialer, and only after the user
	 * confirms.
	 */
	private void confirmCall(final String numb) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle("Confirm").setMessage("Call " + numb)
				.setIcon(android.R.drawable.ic_dialog_dialer);
		builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						Intent intent = new Intent(Intent.ACTION_CALL, Uri
								.parse("tel:" + numb));
						startActivity(intent);
					}
				});
		builder.setNegativeButton(android.R.string.cancel, null);
		builder.show();

	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		// Each enabled mode looks the marker up in its own map by marker id.
		if (station) {
			Station obj = _hashStation.get(marker.getId());
			confirmCall(obj.getTel());
		}

		if (attract) {
			Attraction obj = _hashAttract.get(marker.getId());
			// A link opens with whatever app handles the URI; without a link but with details, the
			// detail screen opens; with neither, the tap does nothing.
			if (obj.getLink() != null) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(obj
						.getLink()));
				startActivity(intent);

			} else if (obj.getDetails() != null) {
				Intent intent = new Intent(getApplicationContext(),
						AttractDetailActivity.class);
				intent.putExtra("url", obj.getLink());
				intent.putExtra("img", obj.getImage_url());
				intent.putExtra("detail", obj.getDetails());
				startActivity(intent);

			}
		}
	}

}
