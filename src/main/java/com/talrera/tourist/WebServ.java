/*
 * Client for the tourist backend. Each call opens a new HttpConnection bound to the caller's
 * Handler and returns at once; the reply arrives later as a message on that handler. Listing calls
 * issue GETs, save calls post the model encoded as JSON by the inherited encodeJson, and getBitmap
 * fetches an image.
 */
package com.talrera.tourist;

import android.os.Handler;

import com.talrera.tourist.model.Emergency;
import com.talrera.tourist.model.UserInfo;

import edu.gvsu.masl.asynchttp.HttpConnection;

public class WebServ extends ParseManager {

	public static final String HOST = "http://203.0.113.10:8091";
	public static final String PREFERENCE_NAME = "buddy";

	private static final String EMERGENCY_URL = HOST + "/save/Emergency";
	private static final String SERVICE_POINT_URL = HOST + "/list/ServicePoint";
	private static final String USER_URL = HOST + "/save/BuddyUser";
	private static final String IMPORTANT_URL = HOST + "/list/Directory";
	private static final String ATTRACTION_URL = HOST + "/list/Attraction";

	public void getStation(Handler handler) {
		HttpConnection http = new HttpConnection(handler);
		http.get(SERVICE_POINT_URL);
	}

	public void saveUser(Handler handler, UserInfo user) {
		HttpConnection http = new HttpConnection(handler);
		http.postJson(USER_URL, encodeJson(user));
	}

	public void saveEmergency(Handler handler, Emergency em) {
		HttpConnection http = new HttpConnection(handler);
		http.postJson(EMERGENCY_URL, encodeJson(em));
	}

	public void getImportant(Handler handler) {
		HttpConnection http = new HttpConnection(handler);
		http.get(IMPORTANT_URL);
	}

	public void getBitmap(Handler handler, String url) {
		HttpConnection http = new HttpConnection(handler);
		// url is a server path appended directly to HOST, so it must begin with a slash, such as
		// "/img/a.png".
		http.bitmap(HOST + url);
	}

	public void getAttraction(Handler handler) {
		HttpConnection http = new HttpConnection(handler);
		http.get(ATTRACTION_URL);
	}
	
	public void getAddress(Handler handler, double lat, double lng) {
		// Coordinates go into the query in Java's default text form of a double, separated by a
		// comma.
		String uri = "http://maps.google.com/maps/api/geocode/json?latlng=" + lat + "," + lng + "&sensor=true";
		HttpConnection http = new HttpConnection(handler);
		http.get(uri);
	}

}
