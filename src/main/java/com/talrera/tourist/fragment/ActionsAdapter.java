/*
 * Feeds the action list from three parallel resource arrays (titles, link strings and icons), all
 * read once in the constructor. A row position indexes all three arrays at once, so they must keep
 * the same length and order. The count comes from the links array alone.
 */
package com.talrera.tourist.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ActionsAdapter extends BaseAdapter {

	private final LayoutInflater mInflater;
	private final String[] mTitles;
	private final String[] mUrls;
	private final TypedArray mIcons;

	public ActionsAdapter(Context context) {
		mInflater = LayoutInflater.from(context);

		final Resources res = context.getResources();
		mTitles = res.getStringArray(R.array.actions_names);
		mUrls = res.getStringArray(R.array.actions_links);
		mIcons = res.obtainTypedArray(R.array.actions_icons);
	}

	@Override
	public int getCount() {
		return mUrls.length;
	}

	@Override
	public Uri getItem(int position) {
		// Items are the link strings parsed as Uris, not the titles shown, so a click on a row
		// yields that row's target.
		return Uri.parse(mUrls[position]);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when one is given. The inflated layout's root must be a TextView
		// for the cast to hold.
		final TextView v = (TextView) (convertView != null ? convertView
				: mInflater.inflate(R.layout.action_list_item, parent, false));
		v.setText(mTitles[position]);
		// Draws the row's icon to the left of the title at its intrinsic size.
		v.setCompoundDrawablesWithIntrinsicBounds(
				mIcons.getDrawable(position), null, null, null);
		return v;
	}
}
