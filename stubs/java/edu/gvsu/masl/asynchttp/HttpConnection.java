/*
 * Replacement for the asynchttp library's HttpConnection: each request runs on its own
 * thread with HttpURLConnection, then the handler gets a Message: what 2 with the body
 * (a String, or the decoded Bitmap for bitmap()) on success, what 1 with the exception.
 */
package edu.gvsu.masl.asynchttp;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpConnection implements Runnable {

	public static final int DID_ERROR = 1;
	public static final int DID_SUCCEED = 2;

	private final Handler handler;
	private String url;
	private String json;
	private boolean bitmap;

	public HttpConnection(Handler handler) {
		this.handler = handler;
	}

	public void get(String url) {
		start(url, null, false);
	}

	public void postJson(String url, String json) {
		start(url, json, false);
	}

	public void bitmap(String url) {
		start(url, null, true);
	}

	private void start(String url, String json, boolean bitmap) {
		this.url = url;
		this.json = json;
		this.bitmap = bitmap;
		new Thread(this).start();
	}

	@Override
	public void run() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			if (json != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(json.getBytes(StandardCharsets.UTF_8));
				}
			}
			try (InputStream in = conn.getInputStream()) {
				Object result = bitmap ? BitmapFactory.decodeStream(in)
						: new String(in.readAllBytes(), StandardCharsets.UTF_8);
				handler.sendMessage(Message.obtain(handler, DID_SUCCEED, result));
			}
		} catch (Exception e) {
			handler.sendMessage(Message.obtain(handler, DID_ERROR, e));
		}
	}
}
