/*
 * Main screen with a slide-out actions list beside a content area where one section fragment is
 * visible at a time. Choosing an item passes its URI to updateContent. That hides the current
 * section, shows the one matching the URI (reusing it by tag if it already exists) and slides back
 * to the content. The current URI and tag are saved with the instance state, so the same section
 * returns after recreation. The attractions item instead opens the map screen and leaves the
 * section unchanged.
 */
package com.talrera.tourist.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import shared.ui.actionscontentview.ActionsContentView;

public class MainActivity extends FragmentActivity {

	private static final String STATE_URI = "state:uri";
	private static final String STATE_FRAGMENT_TAG = "state:fragment_tag";

	private ActionsContentView viewActionsContentView;

	Uri ATTRACT_URI = new Uri.Builder().scheme("action").authority("attract")
			.build();
	/**
	 * Starts on the home section and is never set to null, because updateContent leaves it
	 * unchanged on a null URI.
	 */
	private Uri currentUri = HomeFragment.URI;
	/**
	 * Null until a section has been added, so the first updateContent has nothing to hide.
	 */
	private String currentContentFragmentTag = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		viewActionsContentView = (ActionsContentView) findViewById(R.id.actionsContentView);

		final ListView viewActionsList = (ListView) findViewById(R.id.actions);
		final ActionsAdapter actionsAdapter = new ActionsAdapter(this);
		viewActionsList.setAdapter(actionsAdapter);
		viewActionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View v,
					int position, long id) {
				final Uri uri = actionsAdapter.getItem(position);
				updateContent(uri);
				viewActionsContentView.showContent();
			}
		});

		if (savedInstanceState != null) {
			currentUri = Uri
					.parse(savedInstanceState.getString(STATE_URI));
			currentContentFragmentTag = savedInstanceState
					.getString(STATE_FRAGMENT_TAG);

			// The support library restores sections without their hidden state:
			// hide them all, updateContent shows the current one again
			final FragmentManager fm = getSupportFragmentManager();
			final FragmentTransaction tr = fm.beginTransaction();
			for (String tag : new String[] { HomeFragment.TAG, GalleryFragment.TAG,
					ImportantFragment.TAG, InfomationFragment.TAG, WebViewFragment.TAG }) {
				final Fragment restored = fm.findFragmentByTag(tag);
				if (restored != null) {
					tr.hide(restored);
				}
			}
			// Committed before updateContent queues its own transaction, so the hide-all runs
			// first and the current section ends up visible.
			tr.commit();
		}

		updateContent(currentUri);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString(STATE_URI, currentUri.toString());
		outState.putString(STATE_FRAGMENT_TAG, currentContentFragmentTag);

		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled;

		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			// The menu key opens or closes the actions list instead of a menu.
			viewActionsContentView.toggleActions();
			handled = true;
			break;
		default:
			handled = super.onKeyUp(keyCode, event);
			break;
		}

		return handled;
	}

	public void updateContent(Uri uri) {
		final FragmentManager fm = getSupportFragmentManager();
		final FragmentTransaction tr = fm.beginTransaction();

		// Hide current fragment
		if (currentContentFragmentTag != null) {
			// The hide is only queued; if a later step shows the same fragment in this
			// transaction, it stays visible.
			Fragment currentFragment = fm
					.findFragmentByTag(currentContentFragmentTag);
			if (currentFragment != null) {
				tr.hide(currentFragment);
			}
		}

		String tag;
		Fragment fragment;
		// Find next fragment
		if (HomeFragment.URI.equals(uri)) {
			tag = HomeFragment.TAG;
			final Fragment foundFragment = fm.findFragmentByTag(tag);
			if (foundFragment != null) {
				fragment = foundFragment;
			} else {
				fragment = new HomeFragment();
			}
		} else if (GalleryFragment.URI.equals(uri)) {
			tag = GalleryFragment.TAG;
			final Fragment foundFragment = fm.findFragmentByTag(tag);
			if (foundFragment != null) {
				fragment = foundFragment;
			} else {
				fragment = new GalleryFragment();
			}
		} else if (ImportantFragment.URI.equals(uri)) {
			tag = ImportantFragment.TAG;
			final Fragment foundFragment = fm.findFragmentByTag(tag);
			if (foundFragment != null) {
				fragment = foundFragment;
			} else {
				fragment = new ImportantFragment();
			}
		} else if (ATTRACT_URI.equals(uri)) {
			// Reuses the current tag and fragment, so the show below undoes the hide queued above.
			tag = currentContentFragmentTag;
			fragment = fm.findFragmentByTag(tag);
			Intent i = new Intent(this,MapsActivity.class);
			i.putExtra("attraction", true);
			startActivity(i);
			// Attractions open in their own screen; the section shown stays current
			uri = currentUri;
		} else if (InfomationFragment.URI.equals(uri)) {
			tag = InfomationFragment.TAG;
			final Fragment foundFragment = fm.findFragmentByTag(tag);
			if (foundFragment != null) {
				fragment = foundFragment;
			} else {
				fragment = new InfomationFragment();
			}
		} else {
			// Returning here drops the uncommitted transaction, so the current section stays
			// visible and the saved state is unchanged.
			if (uri == null) {
				return;
			}

			// Any other URI is treated as a web address and loaded into the single shared web view
			// section, replacing its previous URL.
			tag = WebViewFragment.TAG;
			final Fragment foundFragment = fm.findFragmentByTag(tag);
			if (foundFragment != null) {
				fragment = foundFragment;
			} else {
				fragment = new WebViewFragment();
			}

			((WebViewFragment) fragment).setUrl(uri.toString());
		}

		// Show next fragment
		if (fragment.isAdded()) {
			tr.show(fragment);
		} else {
			tr.add(R.id.content, fragment, tag);
		}

		// Commit
		tr.commit();

		currentUri = uri;
		currentContentFragmentTag = tag;
	}
}
