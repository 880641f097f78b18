/*
 * Home section with five image buttons. They confirm and call the police, open a caution web page
 * from the server, open the map for stations or for emergencies, and compose an email. The
 * fragment itself is the one touch listener for all the buttons and tells them apart by view id.
 */
package com.talrera.tourist.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.talrera.tourist.WebServ;

public class HomeFragment extends Fragment implements View.OnTouchListener {

	public static final String TAG = HomeFragment.class.getSimpleName();

	private static final String SCHEME = "action";
	private static final String AUTHORITY = "home";
	/**
	 * MainActivity compares menu URIs against this one to pick this section.
	 */
	public static final Uri URI = new Uri.Builder().scheme(SCHEME)
			.authority(AUTHORITY).build();

	public HomeFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.home, container, false);
		ImageButton p = (ImageButton) v.findViewById(R.id.btnPolice);
		p.setOnTouchListener(this);

		ImageButton c = (ImageButton) v.findViewById(R.id.btnCaution);
		c.setOnTouchListener(this);

		ImageButton s = (ImageButton) v.findViewById(R.id.btnStation);
		s.setOnTouchListener(this);

		ImageButton e = (ImageButton) v.findViewById(R.id.btnEmail);
		e.setOnTouchListener(this);

		ImageButton ec = (ImageButton) v.findViewById(R.id.btnEmergency);
		ec.setOnTouchListener(this);

		return v;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Acting only on ACTION_UP fires each button once per tap. Other actions return false, so
		// the button's own touch handling, such as its pressed look, still runs.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.btnPolice:
				confirmCall("1155");
				break;
			case R.id.btnCaution:
				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				// The page comes from the same backend host as the data calls.
				intent.putExtra("url", WebServ.HOST + "/caution.html");
				startActivity(intent);
				break;
			case R.id.btnStation:
				Intent i = new Intent(getActivity(), MapsActivity.class);
				// Both map buttons open MapsActivity and differ only in the boolean extra they
				// set: "station" here, "emergency" below.
				i.putExtra("station", true);
				startActivity(i);
				break;
			case R.id.btnEmail:
				mail();
				break;
			case R.id.btnEmergency:
				Intent in = new Intent(getActivity(), MapsActivity.class);
				in.putExtra("emergency", true);
				startActivity(in);
				break;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Asks before dialing. Only OK starts an ACTION_CALL for "tel:" plus the number; that places
	 * the call directly and needs the CALL_PHONE permission. Cancel just closes the dialog.
	 */
	private void confirmCall(final String numb) {
		new AlertDialog.Builder(getActivity())
				.setTitle("Confirm")
				.setMessage("Call " + numb)
				.setIcon(android.R.drawable.ic_dialog_dialer)
				.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int whichButton) {
				                Intent callIntent = new Intent(Intent.ACTION_CALL);
								callIntent.setData(Uri
										.parse("tel:" + numb));
								startActivity(callIntent);
				            }})
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	private void mail() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		String aEmailList[] = { "contact@mail.example" };
		String subject = "Hi!";
		String body = "Hi Tourist Buddy!";
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
		// The message/rfc822 type makes the system offer only apps that handle email. If no such
		// app exists, startActivity throws ActivityNotFoundException.
		emailIntent.setType("message/rfc822");
		startActivity(emailIntent);
	}
}
