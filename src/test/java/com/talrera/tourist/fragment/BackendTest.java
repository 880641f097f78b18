/*
 * Checks the web layer without the UI. Failed requests must reach a handler with what 1 and the
 * exception as obj. The model classes must survive a round trip through Gson in the JSON shapes
 * the backend uses.
 */
package com.talrera.tourist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Message;

import com.talrera.tourist.WebServ;
import com.talrera.tourist.model.Emergency;
import com.talrera.tourist.model.Important;
import com.talrera.tourist.model.ImportantResult;

import edu.gvsu.masl.asynchttp.HttpConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BackendTest extends AppTest {

	@Test
	public void failedRequestsReachTheHandlerAsWhat1() throws Exception {
		final List<Message> replies = new ArrayList<Message>();
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Message.obtain(msg) copies the message, because the one passed in is recycled
				// once handleMessage returns.
				replies.add(Message.obtain(msg));
			}
		};
		// A connection to port 1 on the loopback is expected to be refused, giving one failure
		// without involving the backend.
		new HttpConnection(handler).get("http://127.0.0.1:1/list/Directory");
		// A path the backend has no image for gives the second failure, this time through WebServ.
		new WebServ().getBitmap(handler, "/img/missing.png");
		idleUntil(() -> replies.size() == 2);
		for (Message reply : replies) {
			assertEquals(1, reply.what);
			assertTrue(reply.obj instanceof Exception);
		}
	}

	@Test
	public void modelsRoundTripThroughTheBackendsJson() {
		WebServ ws = new WebServ();
		ImportantResult rs = ws.parse(
				"{\"data\":[{\"phone_no\":\"1669\",\"image_url\":\"/img/d2.png\"}]}",
				ImportantResult.class);
		Important important = rs.getData().get(0);
		assertEquals("/img/d2.png", important.getImage_url());
		// Encoding the parsed record and parsing it again must keep the phone number.
		assertEquals("1669", ws.parse(ws.encodeJson(important), Important.class).getPhone_no());

		Emergency em = new Emergency();
		em.setCreate_datetime("Mon,01-January-2024 00:00:00");
		em.setLat(13.75);
		// Gson omits the unset string fields, writes the unset lng as 0.0, and keeps field
		// declaration order.
		assertEquals("{\"create_datetime\":\"Mon,01-January-2024 00:00:00\",\"lat\":13.75,\"lng\":0.0}",
				ws.encodeJson(em));
	}
}
