/*
 * Base fragment that shows a scrollable column of tappable images, two per row, each scaled to
 * half the screen width. onCreateView builds the root column and measures the screen. A subclass
 * then sets layout to a fresh row and feeds bitmaps through addCanvas, which fills rows and
 * attaches them to root. A tap on an image passes the object given with that bitmap to the
 * subclass's onTouchPicture.
 */
package com.talrera.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class ContentFragment extends Fragment {
	public LinearLayout root;
	/**
	 * Row currently being filled; a subclass must set it before the first addCanvas call.
	 */
	public LinearLayout layout;
	
	/**
	 * Images added since the view was built; whether it is odd or even decides if a row is new.
	 */
	int count = 0;
	int screenWidth, screenHeight;
	int dstWidth;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reset so that a rebuilt view starts a new row.
		count=0;
		
		root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth=metrics.widthPixels;
		screenHeight=metrics.heightPixels;
		dstWidth = screenWidth/2;

		return scrollWrap(root);
	}
	
	private View scrollWrap(View v){
		ScrollView scroller = new ScrollView(getActivity());
		scroller.addView(v, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT
					));
		return scroller;
	}

	// Images are laid out two per row
	public void addCanvas(final Object obj,Bitmap src) {
		if ( !isAdded() ) return; // a reply for a fragment that has left its activity
		count++;
		addCanvasBitmap(layout, src, obj);
		// An odd count means this image opened the row, so the row is attached to root now and the
		// second image goes straight into it; after the second image a new row is started for the
		// next pair.
		if (count % 2 == 1) {
			addChildToRoot(root, layout);
		} else {
			layout = new LinearLayout(getActivity());
		}
	}
	
	public void addChildToRoot(LinearLayout root, LinearLayout child){
		root.addView(child, 
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT
							));
	}


	
	private void addCanvasBitmap(LinearLayout layout, Bitmap src,
			final Object obj) {
		
		ImageView view = new ImageView(getActivity());
		view.setClickable(true);
		view.setImageBitmap(halfWidth(src));
		view.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					onTouchPicture(obj);
					return true;
				} else {
					return false;
				}
			}
		});
		layout.addView(view);
	}
	
	public abstract void onTouchPicture(Object obj);
	
	// Scales the bitmap to half the screen width, keeping its aspect ratio
	private Bitmap halfWidth(Bitmap src) {
		// Example: on a 720-pixel screen dstWidth is 360, so an 800x600 bitmap becomes 360 wide
		// and 600*360/800 = 270 high.
		int dstHeight = (src.getHeight()*dstWidth)/src.getWidth();

		return Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);

	}
}
