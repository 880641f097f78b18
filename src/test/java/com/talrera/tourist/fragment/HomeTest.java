/*
 * Exercises the home screen's buttons. The police button asks in a dialog before calling, the
 * caution button opens the caution page in WebViewActivity, and the email button starts a send
 * intent to the contact address.
 */
package com.talrera.tourist.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.talrera.tourist.WebServ;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {

	@Test
	public void policeAsksThenCalls1155() {
		MainActivity activity = start();
		fingerUp(activity.findViewById(R.id.btnPolice));
		// The negative button must dismiss the dialog without starting anything; the dialog text
		// is checked either way.
		assertEquals("Call 1155", answer(DialogInterface.BUTTON_NEGATIVE));
		assertNull(shadowOf(activity).getNextStartedActivity());

		fingerUp(activity.findViewById(R.id.btnPolice));
		// A second touch shows a fresh dialog, and its positive button starts a call intent
		// carrying the number as a tel URI.
		assertEquals("Call 1155", answer(DialogInterface.BUTTON_POSITIVE));
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:1155", call.getDataString());
	}

	@Test
	public void cautionShowsTheCautionPage() {
		MainActivity activity = start();
		fingerUp(activity.findViewById(R.id.btnCaution));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The started intent is fed to a real WebViewActivity, which shows that the url extra is
		// set the way that activity reads it.
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent)
				.setup().get();
		WebView webview = (WebView) page.findViewById(R.id.webview);
		assertEquals(WebServ.HOST + "/caution.html", shadowOf(webview).getLastLoadedUrl());
	}

	@Test
	public void emailWritesToTheContact() {
		MainActivity activity = start();
		fingerUp(activity.findViewById(R.id.btnEmail));
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		// Recipients must be a String array extra, as ACTION_SEND expects for EXTRA_EMAIL.
		assertArrayEquals(new String[] { "contact@mail.example" },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
