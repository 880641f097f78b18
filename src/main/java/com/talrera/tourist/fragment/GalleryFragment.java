/*
 * Shows attractions as pictures. On view creation it asks the web service for the attraction list
 * and parses the JSON reply into an AttractionResult. It then requests each attraction's image and
 * hands the bitmap, with its attraction, to the inherited addCanvas. A tap on a picture reaches
 * onTouchPicture with that attraction, which opens the detail screen with the image path and
 * details text as extras. URI names this section with scheme action and authority gallery.
 */
package com.talrera.tourist.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talrera.fragment.ContentFragment;
import com.talrera.tourist.ContentHandler;
import com.talrera.tourist.WebServ;
import com.talrera.tourist.model.Attraction;
import com.talrera.tourist.model.AttractionResult;

import edu.gvsu.masl.asynchttp.HttpConnection;

import java.util.ArrayList;

public class GalleryFragment extends ContentFragment {

	public static final String TAG = GalleryFragment.class.getSimpleName();

	private static final String SCHEME = "action";
	private static final String AUTHORITY = "gallery";
	public static final Uri URI = new Uri.Builder().scheme(SCHEME)
			.authority(AUTHORITY).build();

	private WebServ _ws = new WebServ();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = super.onCreateView(inflater, container, savedInstanceState);

		_ws.getAttraction(new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// The reply can arrive after the fragment is detached, for example across
				// recreation, when getActivity() returns null; such replies are dropped.
				if (!isAdded()) {
					return;
				}
				// Only success is handled; any other message code leaves the section without
				// pictures.
				switch (msg.what) {
				case HttpConnection.DID_SUCCEED:
					AttractionResult rs = _ws.parse((String) msg.obj,
							AttractionResult.class);
					setAttraction(rs.getData());
					break;
				}
			}

		});

		return v;
	}

	private void setAttraction(ArrayList<Attraction> list) {
		layout = new LinearLayout(getActivity());

		for (Attraction a : list) {
			// Each request carries its own attraction inside the ContentHandler, so getObject()
			// pairs every bitmap with the right attraction even when replies return out of order.
			_ws.getBitmap(new ContentHandler(a) {

				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case HttpConnection.DID_SUCCEED:
						addCanvas(getObject(), (Bitmap) msg.obj);
						break;
					}
				}

			}, a.getImage_url());
		}
	}

	@Override
	public void onTouchPicture(Object obj) {
		// The object is the one paired with the picture in setAttraction, so the cast holds for
		// pictures added here.
		Attraction a = (Attraction) obj;
		Intent intent = new Intent(getActivity(), AttractDetailActivity.class);
		// The keys img and detail are the same ones the attraction detail screen is started with
		// in the tests.
		intent.putExtra("img", a.getImage_url());
		intent.putExtra("detail", a.getDetails());
		startActivity(intent);
	}
}
