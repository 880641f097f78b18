/*
 * Tests MainActivity's action menu and the sections it opens. The menu key shows the six-row list,
 * and each row shows its section fragment by tag. The chosen section must survive recreation. The
 * important numbers and gallery sections must load their pictures from the backend and react to
 * touches.
 */
package com.talrera.tourist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.talrera.tourist.WebServ;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MenuTest extends AppTest {

	@Test
	public void menuKeyShowsActionsAndChosenSectionSurvivesRecreation() {
		ActivityController<MainActivity> controller = Robolectric
				.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		ListView actions = (ListView) activity.findViewById(R.id.actions);
		// Home is the section shown first, with the action list hidden.
		assertTrue(shown(activity, HomeFragment.TAG).isVisible());
		assertFalse(actions.isShown());

		// Only the key-up of the menu key is sent; that alone must show the list.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertTrue(actions.isShown());
		// The count comes from ActionsAdapter, so it equals the number of entries in the links
		// array.
		assertEquals(6, actions.getAdapter().getCount());

		choose(activity, 4);
		// Choosing a row also hides the list again.
		assertFalse(actions.isShown());
		assertTrue(shown(activity, InfomationFragment.TAG).isVisible());
		assertFalse(shown(activity, HomeFragment.TAG).isVisible());

		// recreate() destroys and rebuilds the activity from its saved state; the information
		// section, not home, must come back.
		activity = controller.recreate().get();
		assertTrue(shown(activity, InfomationFragment.TAG).isVisible());
		assertFalse(shown(activity, HomeFragment.TAG).isVisible());
	}

	@Test
	public void attractionsAreNotOpenedAgainOnRecreation() {
		ActivityController<MainActivity> controller = Robolectric
				.buildActivity(MainActivity.class).setup();
		choose(controller.get(), 3);
		// Row 3 starts another activity instead of showing a section.
		assertNotNull(shadowOf(controller.get()).getNextStartedActivity());

		MainActivity activity = controller.recreate().get();
		// After recreation nothing is started again and home is shown, so the choice that launched
		// the map is not replayed.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(shown(activity, HomeFragment.TAG).isVisible());
	}

	@Test
	public void webEntryShowsItsPageInTheContent() {
		MainActivity activity = start();
		// Row 5 shows the caution page inside a WebViewFragment rather than in a separate
		// activity.
		choose(activity, 5);
		View page = shown(activity, WebViewFragment.TAG).getView();
		assertTrue(page.isShown());
		assertEquals(WebServ.HOST + "/caution.html",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void importantNumbersShowEveryPictureAndCallTheTappedOne() throws Exception {
		MainActivity activity = start();
		choose(activity, 1);
		final View section = shown(activity, ImportantFragment.TAG).getView();
		// Four shown pictures mean every important-number image has arrived.
		idleUntil(() -> pictures(section).size() == 4);
		List<ImageView> pictures = pictures(section);

		// The first picture is checked against a known number; the others are checked against the
		// backend's list.
		fingerUp(pictures.get(0));
		assertEquals("Call 1155", answer(DialogInterface.BUTTON_POSITIVE));
		assertEquals("tel:1155", shadowOf(activity).getNextStartedActivity().getDataString());

		for (ImageView picture : pictures.subList(1, 4)) {
			assertNotNull(picture.getDrawable());
			fingerUp(picture);
			// The dialog text is "Call " plus the number, so dropping the first five characters
			// leaves the number; for example, "Call 1155" gives "1155".
			String number = answer(DialogInterface.BUTTON_POSITIVE).substring(5);
			Intent call = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals("tel:" + number, call.getDataString());
			// Each dialled number must appear as a phone_no in the backend's directory list.
			assertTrue(backend("/list/Directory").contains("\"phone_no\":\"" + number + "\""));
		}
	}

	@Test
	public void importantNumbersAreShownAgainWhenTheirViewIsRecreated() throws Exception {
		MainActivity activity = start();
		choose(activity, 1);
		final Fragment section = shown(activity, ImportantFragment.TAG);
		idleUntil(() -> pictures(section.getView()).size() == 4);
		FragmentManager fm = activity.getSupportFragmentManager();
		// Detaching and reattaching destroys and rebuilds the fragment's view while the fragment
		// itself lives on, so the pictures must appear again in the new view.
		fm.beginTransaction().detach(section).commit();
		fm.executePendingTransactions();
		fm.beginTransaction().attach(section).commit();
		fm.executePendingTransactions();
		idleUntil(() -> pictures(section.getView()).size() == 4);
	}

	@Test
	public void importantNumbersLoadingSurvivesRecreation() throws Exception {
		ActivityController<MainActivity> controller = Robolectric
				.buildActivity(MainActivity.class).setup();
		choose(controller.get(), 1);
		// Recreation happens right after the choice, while requests are still out, so the restored
		// section must still end up with all four pictures.
		final MainActivity activity = controller.recreate().get();
		idleUntil(() -> pictures(shown(activity, ImportantFragment.TAG).getView()).size() == 4);
	}

	@Test
	public void galleryShowsAttractionsAndOpensTheTappedOne() throws Exception {
		MainActivity activity = start();
		choose(activity, 2);
		final View section = shown(activity, GalleryFragment.TAG).getView();
		// Three pictures, one per attraction in the backend's list.
		idleUntil(() -> pictures(section).size() == 3);

		for (ImageView picture : pictures(section)) {
			fingerUp(picture);
			Intent detail = shadowOf(activity).getNextStartedActivity();
			assertEquals(AttractDetailActivity.class.getName(),
					detail.getComponent().getClassName());
			// The extras must match one attraction's image_url and details, which sit next to each
			// other in the backend's JSON.
			assertTrue(backend("/list/Attraction").contains("\"image_url\":\""
					+ detail.getStringExtra("img") + "\",\"details\":\""
					+ detail.getStringExtra("detail") + "\""));
		}
	}
}
