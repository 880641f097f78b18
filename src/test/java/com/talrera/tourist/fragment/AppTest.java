/*
 * Shared base for the app's Robolectric tests. Before any test class runs, it makes sure a backend
 * answers on a fixed local port, starting a separate Java process from a source file if nothing is
 * listening. The helpers then drive MainActivity through menu choices, touches and dialog buttons.
 * Network replies come back on other threads and reach handlers through the main looper, so tests
 * call idleUntil, or idle the looper, before asserting.
 */
package com.talrera.tourist.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the backend's replacement once, and drives the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@BeforeClass
	public static void startBackend() throws Exception {
		// A backend already listening, whether from an earlier test class or started by hand, is
		// reused instead of starting a second one.
		if (backendUp()) {
			return;
		}
		// Runs the current JVM's java launcher on a single source file; the server's output is
		// shared with the test run's.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/server/BuddyServer.java").inheritIO().start();
		// The shutdown hook stops the server only when the test JVM exits, so one server serves
		// every test class in the run.
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		// Polls every 100 ms for up to 60 seconds; the assert turns a server that never comes up
		// into a test failure instead of a hang.
		long end = System.currentTimeMillis() + 60000;
		while (!backendUp()) {
			assertTrue("backend did not start", System.currentTimeMillis() < end);
			Thread.sleep(100);
		}
	}

	private static boolean backendUp() {
		// Only whether a connection opens is tested; the socket is closed at once.
		try (Socket s = new Socket("127.0.0.1", 8091)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** What the backend's replacement answers now for a path, read past the app. */
	static String backend(String path) throws IOException {
		// Returns the whole body as UTF-8. An HTTP error status makes openStream throw
		// IOException.
		try (InputStream in = new URL("http://127.0.0.1:8091" + path).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Runs the main looper until done holds, while replies come back on their threads. */
	static void idleUntil(Callable<Boolean> done) throws Exception {
		// Gives up after ten seconds. Each pass sleeps 20 ms so reply threads can run, then idles
		// the looper so their posted messages are handled before done is checked again.
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static MainActivity start() {
		// setup() takes the activity through create, start and resume, so its views and first
		// requests exist on return.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Chooses a menu entry, as a tap on the action list does. */
	static void choose(MainActivity activity, int position) {
		ListView actions = (ListView) activity.findViewById(R.id.actions);
		// Passes no view, so the list's item click listener gets only the position and id, both
		// equal to the row index. Idling afterwards completes the work the click posts.
		actions.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Fragment shown(MainActivity activity, String tag) {
		return activity.getSupportFragmentManager().findFragmentByTag(tag);
	}

	/** The latest dialog's message, after pressing one of its buttons. */
	static String answer(int button) {
		// Acts on whichever dialog was shown last, so the caller must trigger the dialog just
		// before calling this.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(dialog).getMessage().toString();
	}

	static void fingerUp(View v) {
		// Sends a lone ACTION_UP at the view's origin, with no preceding down event.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	/** The pictures on screen below a view. */
	static List<ImageView> pictures(View v) {
		List<ImageView> found = new ArrayList<ImageView>();
		// isShown also requires every ancestor to be visible, so pictures inside a hidden
		// container are not counted.
		if (v instanceof ImageView && v.isShown()) {
			found.add((ImageView) v);
		} else if (v instanceof ViewGroup) {
			// Depth-first in child order, so the list follows layout order; tests rely on index 0
			// being the first picture on screen.
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				found.addAll(pictures(((ViewGroup) v).getChildAt(i)));
			}
		}
		return found;
	}
}
