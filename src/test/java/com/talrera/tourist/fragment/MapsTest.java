/*
 * Drives MapsActivity from its three entry points: service stations, the emergency signal and
 * attractions. The map fragment's view holds a list whose first row describes the camera and whose
 * later rows describe the markers, so tests read and tap rows. Locations are planted through the
 * shadow LocationManager. The backend is read directly to check what was sent.
 */
package com.talrera.tourist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.talrera.tourist.WebServ;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

public class MapsTest extends AppTest {

	private static MapsActivity open(Intent intent) {
		return Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
	}

	/** The stand-in map's list, in the fragment's frame: the camera line, then a row a marker. */
	private static ViewGroup map(MapsActivity maps) {
		// The list is the first child of the map fragment's root view; the cast chain depends on
		// that layout.
		return (ViewGroup) ((ViewGroup) ((SupportMapFragment) maps.getSupportFragmentManager()
				.findFragmentById(R.id.gmap)).getView()).getChildAt(0);
	}

	private static String line(ViewGroup map, int row) {
		// Each row is a TextView whose text holds the marker's title and snippet separated by a
		// newline.
		return ((TextView) map.getChildAt(row)).getText().toString();
	}

	@Test
	public void servicePointsAreMarkedAndTheTappedOneIsCalled() throws Exception {
		MainActivity activity = start();
		fingerUp(activity.findViewById(R.id.btnStation));
		// The intent the home screen started opens MapsActivity exactly as the app built it.
		MapsActivity maps = open(shadowOf(activity).getNextStartedActivity());
		final ViewGroup map = map(maps);
		// Four rows mean the camera line plus three station markers, so the station reply has been
		// handled.
		idleUntil(() -> map.getChildCount() == 4);
		assertEquals("Camera 13.0, 101.5 zoom 5.5", line(map, 0));
		// The send button belongs to the emergency flow and must be hidden for stations.
		assertEquals(View.GONE, maps.findViewById(R.id.send).getVisibility());
		assertEquals("Tourist Police Chiang Mai\nChang Klan Road, Chiang Mai", line(map, 2));

		// Tapping the row asks to call that station; the dialog text and the tel URI both carry
		// the station's tel value.
		map.getChildAt(2).performClick();
		assertEquals("Call 053123456", answer(DialogInterface.BUTTON_POSITIVE));
		assertEquals("tel:053123456", shadowOf(maps).getNextStartedActivity().getDataString());
	}

	@Test
	public void emergencySignalSendsTheFixAddressAndTraveller() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Name and phone must be stored before the activity starts, since the signal sends them as
		// name and tel.
		app.getSharedPreferences(WebServ.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
				.putString("fullname", "Ann Lee").putString("phone", "0812345678").commit();
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// A last known GPS location lets the map centre on it at once at zoom 17.
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
				fix(13.7563, 100.5018));

		MainActivity activity = start();
		fingerUp(activity.findViewById(R.id.btnEmergency));
		final MapsActivity maps = open(shadowOf(activity).getNextStartedActivity());
		assertEquals("Camera 13.7563, 100.5018 zoom 17.0", line(map(maps), 0));

		// The later update is what gets sent: the saved record carries 13.75 and 100.5, not the
		// last known location.
		shadowOf(manager).simulateLocation(fix(13.75, 100.5));
		// _address is read by reflection because the activity exposes no getter; it becomes
		// non-null once the update has been turned into an address.
		idleUntil(() -> ReflectionHelpers.getField(maps, "_address") != null);
		fingerUp(maps.findViewById(R.id.send));
		// The positive button confirms sending; the thank-you dialog appears only after the
		// backend replies.
		answer(DialogInterface.BUTTON_POSITIVE);
		idleUntil(() -> "Thank you for your information.".equals(
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		String saved = backend("/list/Emergency");
		// The stored record must hold the updated position, the address built for it, and the name
		// and phone from preferences, in Emergency's field order.
		assertTrue(saved, saved.contains("\"lat\":13.75,\"lng\":100.5,"
				+ "\"meaning_address\":\"Near 13.75,100.5\",\"name\":\"Ann Lee\",\"tel\":\"0812345678\""));
	}

	@Test
	public void emergencyWithoutAFixYetAsksToTryAgain() {
		MainActivity activity = start();
		fingerUp(activity.findViewById(R.id.btnEmergency));
		MapsActivity maps = open(shadowOf(activity).getNextStartedActivity());
		fingerUp(maps.findViewById(R.id.send));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Your location is not known yet. Please try again in a moment.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	private static Location fix(double lat, double lng) {
		// Builds a GPS location with a fixed timestamp so every run plants the same data.
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setTime(1700000000000L);
		return location;
	}

	@Test
	public void attractionsOpenTheirLinkOrTheirDetail() throws Exception {
		MainActivity activity = start();
		// Menu row 3 shows no fragment; it starts MapsActivity with the ATTRACTION flag set.
		choose(activity, 3);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertTrue(intent.getBooleanExtra(MapsActivity.ATTRACTION, false));
		MapsActivity maps = open(intent);
		final ViewGroup map = map(maps);
		// Camera line plus three attraction rows.
		idleUntil(() -> map.getChildCount() == 4);

		// The first attraction row has a link, so tapping it opens a view intent on that link; the
		// second row opens the detail screen instead.
		map.getChildAt(1).performClick();
		Intent link = shadowOf(maps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://www.example.com/grand-palace", link.getDataString());

		map.getChildAt(2).performClick();
		Intent detail = shadowOf(maps).getNextStartedActivity();
		assertEquals(AttractDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The detail screen receives the image path and the details text under the same extras
		// keys GalleryFragment uses.
		assertEquals("/img/a2.png", detail.getStringExtra("img"));
		assertEquals("Temples and walls of the old capital.", detail.getStringExtra("detail"));
	}

	@Test
	public void attractionDetailShowsTextAndPicture() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttractDetailActivity.class)
				.putExtra("img", "/img/a3.png").putExtra("detail", "White sand.");
		AttractDetailActivity detail = Robolectric.buildActivity(AttractDetailActivity.class, intent)
				.setup().get();
		assertEquals("White sand.",
				((TextView) detail.findViewById(R.id.attractText)).getText().toString());
		final ImageView picture = (ImageView) detail.findViewById(R.id.attractImg);
		// The picture is fetched over the network after setup, so the test waits until a drawable
		// is set.
		idleUntil(() -> picture.getDrawable() != null);
	}
}
