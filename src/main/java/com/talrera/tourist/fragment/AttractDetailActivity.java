/*
 * Screen showing one attraction: the text from the "detail" extra and an image downloaded from the
 * server path in the "img" extra.
 */
package com.talrera.tourist.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.tourist.WebServ;

import edu.gvsu.masl.asynchttp.HttpConnection;

public class AttractDetailActivity extends Activity {

	private WebServ _ws = new WebServ();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.attract_detail);

		String imgUrl = getIntent().getStringExtra("img");
		String detail = getIntent().getStringExtra("detail");

		TextView txt = (TextView) findViewById(R.id.attractText);
		txt.setText(detail);

		final ImageView img = (ImageView) findViewById(R.id.attractImg);

		// The image loads asynchronously. Only a success message sets it, so after any other reply
		// the view keeps whatever the layout gave it.
		_ws.getBitmap(new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case HttpConnection.DID_SUCCEED:
					img.setImageBitmap((Bitmap) msg.obj);
					break;
				}
			}

		}, imgUrl);

	}
}
