/*
 * Directory section built on the image grid: a full-width header image that offers to call a fixed
 * number, then one image per directory entry fetched from the server. onCreateView lets
 * ContentFragment build root, adds the header row and requests the directory list. When the list
 * arrives, each entry's image is downloaded with a handler that remembers the entry, and each
 * image is placed in the grid as it comes back. Tapping any image confirms and then dials that
 * entry's phone number.
 */
package com.talrera.tourist.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talrera.fragment.ContentFragment;
import com.talrera.tourist.ContentHandler;
import com.talrera.tourist.WebServ;
import com.talrera.tourist.model.Important;
import com.talrera.tourist.model.ImportantResult;

import edu.gvsu.masl.asynchttp.HttpConnection;

import java.util.ArrayList;
import java.util.Collections;

public class ImportantFragment extends ContentFragment {

	public static final String TAG = ImportantFragment.class.getSimpleName();

	private static final String SCHEME = "action";
	private static final String AUTHORITY = "important";
	public static final Uri URI = new Uri.Builder().scheme(SCHEME)
			.authority(AUTHORITY).build();

	private WebServ _ws = new WebServ();

	public ImportantFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// This must run first because it creates root, which setHead attaches to.
		View v = super.onCreateView(inflater, container, savedInstanceState);

		setHead();
		setupUI();

		return v;
	}

	private void setupUI() {

		_ws.getImportant(new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// Replies can arrive after the fragment is detached, when getActivity returns null
				// and no views can be built.
				if (!isAdded()) {
					return;
				}
				switch (msg.what) {
				case HttpConnection.DID_SUCCEED:
					ImportantResult rs = _ws.parse((String) msg.obj,
							ImportantResult.class);

					setImportant(rs.getData());
					break;
				}
			}

		});
	}

	private void setImportant(ArrayList<Important> list) {
		// Reverses the parsed list in place before the image requests are sent.
		Collections.reverse(list);

		// Replaces the header row that setHead left in layout, so the first entry does not land
		// beside the header.
		layout = new LinearLayout(getActivity());

		for (Important i : list) {
			// The handler carries the entry, so each callback knows which entry its image belongs
			// to. Images are placed in the order their replies come back.
			_ws.getBitmap(new ContentHandler(i) {

				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case HttpConnection.DID_SUCCEED:
						addCanvas(getObject(), (Bitmap) msg.obj);
						break;
					}
				}

			}, i.getImage_url());
		}
	}

	@Override
	public void onTouchPicture(Object obj) {
		// Both callers pass an Important: grid images carry their entry, and the header builds one
		// holding the fixed number.
		final Important imp = (Important) obj;

		new AlertDialog.Builder(getActivity())
				.setTitle("Confirm")
				.setMessage("Call " + imp.getPhone_no())
				.setIcon(android.R.drawable.ic_dialog_dialer)
				.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								Intent callIntent = new Intent(
										Intent.ACTION_CALL);
								callIntent.setData(Uri.parse("tel:"
										+ imp.getPhone_no()));
								startActivity(callIntent);
							}
						}).setNegativeButton(android.R.string.cancel, null)
				.show();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	private void setHead() {
		Bitmap src = BitmapFactory.decodeResource(getResources(),
				R.drawable.ttp);
		// The header gets its own row and is attached to root at once. count is not advanced, so
		// the grid's row pairing starts fresh after it.
		layout = new LinearLayout(getActivity());

		ImageView view = new ImageView(getActivity());
		view.setClickable(true);
		view.setImageBitmap(src);
		view.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
			 LinearLayout.LayoutParams.WRAP_CONTENT ));
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Important imp = new Important();
					imp.setPhone_no("1155");
					onTouchPicture(imp);
					return true;
				} else {
					return false;
				}
			}
		});
		layout.addView(view);
		addChildToRoot(root, layout);
	}

}
