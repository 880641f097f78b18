/*
 * Collects traveller details in a form. When Save is tapped, it validates every field, stores the
 * full name and phone in the shared preferences, and posts a UserInfo to the web service. The form
 * views are looked up once in onCreateView and read again on each save. A success reply shows a
 * short toast.
 */
package com.talrera.tourist.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.talrera.tourist.WebServ;
import com.talrera.tourist.model.UserInfo;

import edu.gvsu.masl.asynchttp.HttpConnection;

public class InfomationFragment extends Fragment {

	public static final String TAG = InfomationFragment.class.getSimpleName();

	private static final String SCHEME = "action";
	private static final String AUTHORITY = "infomation";
	public static final Uri URI = new Uri.Builder().scheme(SCHEME)
			.authority(AUTHORITY).build();

	private WebServ _ws = new WebServ();
	private EditText firstname, lastname, passport, phone, email;
	private Spinner country;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.infomation, container, false);
		firstname = (EditText) v.findViewById(R.id.firstname);
		lastname = (EditText) v.findViewById(R.id.lastname);
		passport = (EditText) v.findViewById(R.id.passport);
		phone = (EditText) v.findViewById(R.id.phone);
		email = (EditText) v.findViewById(R.id.email);
		country = (Spinner) v.findViewById(R.id.country);

		v.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				save();
			}
		});

		return v;
	}

	// Marks the field when its text does not match; every field is checked before saving.
	private boolean check(EditText field, String regex) {
		// String.matches anchors both ends, so the regex must match the whole trimmed text; ".+"
		// therefore rejects empty or all-blank input.
		if (text(field).matches(regex)) {
			return true;
		}
		field.setError(getString(R.string.required_field));
		return false;
	}

	private String text(EditText field) {
		// Trimming means surrounding spaces are neither validated nor saved; for example, " X " is
		// checked and stored as "X".
		return field.getText().toString().trim();
	}

	private void save() {
		// The single & evaluates every check, so all bad fields are marked in one pass. With &&,
		// an empty first name would stop the email from being checked.
		boolean valid = check(firstname, ".+") & check(lastname, ".+")
				& check(passport, ".+")
				& check(phone, getString(R.string.regex_phone))
				& check(email, getString(R.string.regex_email));
		if (!valid) {
			return;
		}

		UserInfo user = new UserInfo();
		user.setFirstname(text(firstname));
		user.setLastname(text(lastname));
		user.setPassport(text(passport));
		user.setPhone(text(phone));
		user.setEmail(text(email));
		user.setCountry(country.getSelectedItem().toString());

		// Name and phone are stored before the request is sent, so they are kept whatever the
		// upload's outcome. The full name is the first and last name joined by one space, for
		// example "X" and "Y" give "X Y". commit() writes synchronously, so the values can be read
		// as soon as save returns.
		getActivity()
				.getSharedPreferences(WebServ.PREFERENCE_NAME,
						Context.MODE_PRIVATE)
				.edit()
				.putString("fullname", text(firstname) + " " + text(lastname))
				.putString("phone", text(phone)).commit();

		_ws.saveUser(new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// The reply can come after the fragment is detached, for example across
				// recreation, when getActivity() is null; the toast is skipped then.
				if (!isAdded()) {
					return;
				}
				switch (msg.what) {
				// Only success gets feedback; any other reply shows nothing.
				case HttpConnection.DID_SUCCEED:
					Toast.makeText(getActivity(), "Saved", Toast.LENGTH_SHORT)
							.show();
					break;
				}
			}

		}, user);
	}
}
