/*
 * Tests the traveller form. A valid save stores the name and phone locally and posts the traveller
 * to the backend. A save must also survive the activity being recreated. Bad fields must be marked
 * while nothing is stored or posted.
 */
package com.talrera.tourist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.talrera.tourist.WebServ;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InformationTest extends AppTest {

	/**
	 * Opens the form through menu row 4, fills the five text fields and taps Save, leaving the
	 * country spinner on its default item.
	 */
	private static View form(String first, String last, String passport, String phone,
			String email) {
		MainActivity activity = start();
		choose(activity, 4);
		View form = shown(activity, InfomationFragment.TAG).getView();
		((EditText) form.findViewById(R.id.firstname)).setText(first);
		((EditText) form.findViewById(R.id.lastname)).setText(last);
		((EditText) form.findViewById(R.id.passport)).setText(passport);
		((EditText) form.findViewById(R.id.phone)).setText(phone);
		((EditText) form.findViewById(R.id.email)).setText(email);
		// performClick runs save() synchronously, so preferences and field errors can be checked
		// at once; only the network reply needs waiting for.
		form.findViewById(R.id.save).performClick();
		return form;
	}

	private static SharedPreferences buddy(View form) {
		// This is the same preferences file the form writes and MapsTest fills before sending the
		// emergency signal.
		return form.getContext().getSharedPreferences(WebServ.PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	@Test
	public void savedTravellerIsKeptForTheSignalAndPosted() throws Exception {
		View form = form("Ann", "Lee", "P1234567", "+66 81 234 5678", "ann.lee@mail.example");
		// These values are readable right after the click because they were written with commit().
		assertEquals("Ann Lee", buddy(form).getString("fullname", null));
		assertEquals("+66 81 234 5678", buddy(form).getString("phone", null));
		// Waiting for the toast shows that the success reply came back through the fragment's
		// handler.
		idleUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
		// UserInfo's field order puts these three fields side by side in the posted JSON.
		assertTrue(backend("/list/BuddyUser").contains(
				"\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"passport\":\"P1234567\""));
	}

	@Test
	public void savingSurvivesRecreation() throws Exception {
		MainActivity activity = (MainActivity) form("Bo", "Chan", "P2468024", "0899999999",
				"bo@mail.example").getContext();
		// Recreation detaches the fragment while its request is still out, so the reply must
		// arrive at a detached fragment and be ignored.
		activity.recreate();
		idleUntil(() -> backend("/list/BuddyUser").contains("P2468024"));
		// The extra wait and idle give a late reply time to be handled by the detached fragment's
		// handler before the test ends.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void emptyOrMalformedFieldsAreMarkedAndNothingIsSaved() throws Exception {
		// An empty first name and an email the email pattern rejects must be marked, while the
		// last name and phone pass and stay unmarked.
		View form = form("", "Lee", "P7654321", "+66 81 234 5678", "ann.lee@mail");
		String required = form.getResources().getString(R.string.required_field);
		assertEquals(required, ((EditText) form.findViewById(R.id.firstname)).getError());
		assertEquals(required, ((EditText) form.findViewById(R.id.email)).getError());
		assertNull(((EditText) form.findViewById(R.id.lastname)).getError());
		assertNull(((EditText) form.findViewById(R.id.phone)).getError());
		// A failed check returns before anything is stored or posted.
		assertFalse(buddy(form).contains("fullname"));
		assertFalse(backend("/list/BuddyUser").contains("P7654321"));

		// Second round: a phone number with letters must fail the phone pattern even though every
		// other field is valid.
		form = form("Ann", "Lee", "P7654321", "call me", "ann.lee@mail.example");
		assertEquals(required, ((EditText) form.findViewById(R.id.phone)).getError());
		assertFalse(buddy(form).contains("fullname"));
	}
}
