/*
 * Shows a web page inside a fragment. setUrl may be called before or after the view exists.
 * Before, the address is kept in url and loaded in onCreateView; after, it is loaded into the
 * existing WebView at once.
 */
package com.talrera.tourist.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewFragment extends Fragment {

	public static final String TAG = WebViewFragment.class.getSimpleName();

	private WebView webview;
	private String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.webview, container, false);
		webview = (WebView) v.findViewById(R.id.webview);
		// url stays null until setUrl is called, so a view created earlier shows an empty page.
		if (url != null) {
			webview.loadUrl(url);
		}
		return v;
	}

	public void setUrl(String url) {
		this.url = url;
		if (webview != null) {
			webview.loadUrl(url);
		}
	}
}
