/*
 * Robolectric tests of the psst lists on MainActivity's pages, checked against data written both
 * through the app and directly to the backend. Every text carries a unique nanoTime tag and rows
 * are filtered by it, so data left by other runs never counts. rows() polls the adapter until
 * exactly the expected number of tagged psst rows exist, building each row view as the list would,
 * and list() reaches the inner ListView of a page. Seeded records are created with master rights
 * and carry dates set by the test, which fix their order.
 */
package com.melribex.psst;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.ViewPsstEncActivity;
import com.parse.ParseObject;
import com.parse.SaveCallback;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLEncoder;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedTest extends AppTest {
	@Test
	public void twoPsstsReachRecipientFeedNewestFirstAndSenderSentTab() throws Exception {
		String tag = " " + System.nanoTime();
		String bobId = newId();
		User bob = signIn(bobId, "Bob", "Feed");
		User ann = signIn(newId(), "Ann", "Sender");
		// Each save is awaited before the next, so the second psst is created after the first.
		AtomicInteger saved = new AtomicInteger();
		SaveCallback done = e -> saved.incrementAndGet();
		Application.controller.savePsst(done, bob, "first" + tag);
		TestSupport.until(() -> saved.get() == 1, 15000);
		Application.controller.savePsst(done, bob, "second" + tag);
		TestSupport.until(() -> saved.get() == 2, 15000);

		String firstEnc = TestSupport.master("GET", "classes/PsstEnc?keys=text&where=" + URLEncoder.encode(
				"{\"text\":\"first" + tag + "\"}", "UTF-8"), null).split("\"objectId\":\"")[1].split("\"")[0];
		// Only the first psst gets a reveal request, so only its row shows the alert icon.
		TestSupport.master("PUT", "classes/PsstEnc/" + firstEnc, "{\"revealRequested\":true}");

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Page 2 is the sender's sent tab, newest first.
		ListView sent = list(main, 2);
		List<View> rows = rows(sent, tag, 2);
		assertEquals("second" + tag, text(rows.get(0), R.id.psst_name_textView));
		assertEquals("first" + tag, text(rows.get(1), R.id.psst_name_textView));
		assertEquals("Bob Feed", text(rows.get(0), R.id.psst_user_textview));
		assertEquals(View.GONE, rows.get(0).findViewById(R.id.reveal_image).getVisibility());
		assertEquals(R.drawable.ic_alert, shadowOf(((ImageView) rows.get(1).findViewById(R.id.reveal_image)).getDrawable()).getCreatedFromResId());
		rows.get(0).findViewById(R.id.psst_name_textView).performClick();
		assertEquals(ViewPsstEncActivity.class.getName(),
				shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());

		// Ordered by createdAt, so found[1] holds the older, first psst.
		String[] found = TestSupport.master("GET", "classes/Psst?keys=text&order=createdAt&where=" + URLEncoder.encode(
				"{\"user\":" + TestSupport.pointer(bob) + "}", "UTF-8"), null).split("\"objectId\":\"");
		String firstId = found[1].split("\"")[0];
		// Gives the first psst feedback, a comment count and a sender; the second has no sender
		// and shows the unknown-sender icon.
		TestSupport.master("PUT", "classes/Psst/" + firstId, "{\"feedback\":\"+1\",\"commentsCount\":2,\"sender\":" + TestSupport.pointer(ann) + "}");
		// A psst with no user; it is deleted in finally because it stays on the backend and would
		// appear in feeds of later runs.
		String toAll = seed(null, "to everyone" + tag);
		try {
			// Reuses the recipient's Facebook id, so this signs back in as the recipient.
			signIn(bobId, "Bob", "Feed");
			MainActivity feedMain = Robolectric.buildActivity(MainActivity.class).setup().get();
			PullToRefreshListView feedView = (PullToRefreshListView) feedMain.getPageAt(0).getView().findViewById(R.id.feed_listview);
			// Newest first: the psst seeded now comes before the two saved earlier.
			rows = rows(feedView.getRefreshableView(), tag, 3);
			assertEquals("to everyone" + tag, text(rows.get(0), R.id.psst_name_textView));
			assertEquals(View.GONE, rows.get(0).findViewById(R.id.sender_container).getVisibility());
			assertEquals("second" + tag, text(rows.get(1), R.id.psst_name_textView));
			assertEquals(R.drawable.ic_sender_unknown, resId(rows.get(1)));
			assertEquals(View.GONE, rows.get(1).findViewById(R.id.psst_user_textview).getVisibility());
			assertEquals("first" + tag, text(rows.get(2), R.id.psst_name_textView));
			assertEquals("+1", text(rows.get(2), R.id.psst_feedback_textView));
			assertEquals("2", text(rows.get(2), R.id.psst_comments_count_textView));
			assertEquals("Ann Sender", text(rows.get(2), R.id.psst_user_textview));
			assertNotEquals(R.drawable.ic_sender_unknown, resId(rows.get(2)));
			assertTrue(text(rows.get(2), R.id.psst_time_textView).length() > 0);

			// Seeded after the feed loaded, so it appears only after a pull-to-refresh.
			seed(bob, "later" + tag);
			pull(feedView);
			assertEquals("later" + tag, text(rows(feedView.getRefreshableView(), tag, 4).get(0), R.id.psst_name_textView));
		} finally {
			TestSupport.master("DELETE", "classes/Psst/" + toAll, null);
		}
	}

	@Test
	public void feedShowsTwentyFivePerPageAndLoadsMoreAtTheFooter() throws Exception {
		User carl = signIn(newId(), "Carl", "Pages");
		String tag = " " + System.nanoTime();
		StringBuilder batch = new StringBuilder("{\"requests\":[");
		// 26 pssts, one more than a page, timed from 100 down to 75 seconds ago, so "page 0" is
		// the oldest and "page 25" the newest.
		for (int i = 0; i < 26; i++) {
			batch.append(i == 0 ? "" : ",").append("{\"method\":\"POST\",\"path\":\"/parse/classes/Psst\",\"body\":")
					.append(psst(carl, "page " + i + tag, Instant.now().minusSeconds(100 - i))).append("}");
		}
		// One batch request creates them all, each posted to the Psst class path.
		TestSupport.master("POST", "batch", batch.append("]}").toString());

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView feed = list(main, 0);
		// 26 rows: 25 pssts plus the load-more footer at position 25.
		TestSupport.until(() -> feed.getCount() == 26, 15000);
		View loadMore = feed.getAdapter().getView(25, null, feed);
		assertEquals(View.VISIBLE, loadMore.getVisibility());
		// "page 0", the oldest, is not among the first 25, so waiting for it checks that the next
		// page loads.
		rows(feed, "page 0" + tag, 1);
	}

	private static ListView list(MainActivity main, int tab) {
		return ((PullToRefreshListView) main.getPageAt(tab).getView().findViewById(R.id.feed_listview)).getRefreshableView();
	}

	/** The list's psst rows (not the load-more row) whose text ends with the tag, built by its adapter as the list shows them. */
	private static List<View> rows(ListView list, String tag, int count) throws Exception {
		List<View> rows = new ArrayList<View>();
		TestSupport.until(() -> {
			rows.clear();
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				// Only view type 0 counts as a psst row.
				if (list.getAdapter().getItemViewType(i) != 0) continue;
				if (((ParseObject) list.getAdapter().getItem(i)).getString("text").endsWith(tag))
					rows.add(list.getAdapter().getView(i, null, list));
			}
			return rows.size() == count;
		}, 15000);
		return rows;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int resId(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.psst_user_imageview)).getDrawable()).getCreatedFromResId();
	}

	private static String psst(User to, String text, Instant time) {
		// The JSON is built by concatenation, so the text must not contain quotes; a null
		// recipient leaves out the user field.
		return "{\"text\":\"" + text + "\",\"commentsCount\":0,\"timeUpdated\":{\"__type\":\"Date\",\"iso\":\"" + time + "\"}"
				+ (to == null ? "" : ",\"user\":" + TestSupport.pointer(to)) + "}";
	}

	private static String seed(User to, String text) throws Exception {
		return TestSupport.master("POST", "classes/Psst", psst(to, text, Instant.now())).split("\"objectId\":\"")[1].split("\"")[0];
	}

	private static void pull(PullToRefreshListView view) throws Exception {
		long t = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		float[] ys = { 5, 60, 400, 400 };
		// Down near the top, two moves dragging 395 px down, then up, each event 10 ms after the
		// last: the pull gesture that starts a refresh.
		for (int i = 0; i < actions.length; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 50, ys[i], 0));
	}
}
