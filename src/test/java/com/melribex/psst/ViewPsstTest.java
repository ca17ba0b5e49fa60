/*
 * Exercises the psst screens under Robolectric against the backend. sendPsst signs in two fresh
 * users and has the app's controller save a psst from A to B. Each test then signs in as one side
 * and opens the first row of a MainActivity tab: tab 0 leads to the recipient's ViewPsstActivity
 * and tab 2 to the sender's ViewPsstEncActivity. Results are checked on screen and, through psst()
 * and enc(), on the backend rows. Every test must call sendPsst first, because it sets idA, idB
 * and text.
 */
package com.melribex.psst;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.ViewPsstActivity;
import com.melribex.psst.view.activities.specific.ViewPsstEncActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading a psst, its comments, reveal requests, reveals and emotions, from both sides. */
public class ViewPsstTest extends AppTest {
	/**
	 * Set by sendPsst for the current test; text embeds the fresh idA so that copy() can find this
	 * run's rows by text alone.
	 */
	private String idA;
	private String idB;
	private String text;

	@Test
	public void feedRowAndNotificationOpenThePsstAndClearItsUnreadState() throws Exception {
		sendPsst();
		signIn(idB, "Bea", "Bee");
		// Fakes an incoming push: the payload names the recipient's Psst by objectId and is sent
		// as the com.parse.Data extra of Parse's push receive action, limited by setPackage to
		// this app's receivers.
		JSONObject data = new JSONObject().put("alert", "New psst: " + text).put("type", "Psst")
				.put("psst", psst().getString("objectId")).put("user", "");
		Context app = Application.getContext();
		app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(app.getPackageName())
				.putExtra("com.parse.Data", data.toString()));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The app's receiver posts the notification asynchronously; its content intent is kept
		// here so it can be replayed after the feed path has been checked.
		TestSupport.until(() -> shadowOf(notifications).size() == 1, 20000);
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);

		Activity view = openRow(0, ViewPsstActivity.class);
		assertEquals(text, name(view));
		assertEquals(view.getColor(R.color.text_color1), ((EditText) view.findViewById(R.id.comment_edittext)).getCurrentTextColor());
		assertEquals(0, shadowOf(notifications).size());
		// The backend's dirtyPsst and dirtyObject flags are cleared some time after the screen
		// opens, not during setup, so they are polled.
		TestSupport.until(() -> !psst().getBoolean("dirtyPsst") && !psst().getBoolean("dirtyObject"), 20000);

		// Replays the notification's own content intent on a new screen to check that it alone,
		// without the feed, leads to ViewPsstActivity and shows the same psst.
		Intent byId = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(ViewPsstActivity.class.getName(), byId.getComponent().getClassName());
		Activity opened = Robolectric.buildActivity(ViewPsstActivity.class, byId).setup().get();
		TestSupport.until(() -> text.equals(name(opened)), 20000);
	}

	@Test
	public void commentsShowAtOnceAreMarkedSentAndReachTheOtherSide() throws Exception {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Empty media info for every source lets the app prepare its sounds under Robolectric, and
		// the create listener collects each player so the send sound can be looked up by resource
		// id.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		sendPsst();
		signIn(idB, "Bea", "Bee");
		Activity view = openRow(0, ViewPsstActivity.class);
		comment(view, "see http://example.org/x");
		// The comment is in the list right after the tap, before the save has reached the backend.
		assertEquals(1, comments(view).getAdapter().getCount());
		assertTrue(players.stream().anyMatch(p -> p.getSourceResId() == R.raw.send_message));
		// The sent state is the progress_done mark made visible with the
		// ic_action_action_done_all_1 drawable; it appears only after the save returns, hence the
		// poll.
		TestSupport.until(() -> {
			ImageView mark = (ImageView) row(view, 0).findViewById(R.id.progress_done);
			return mark.getVisibility() == View.VISIBLE
					&& shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.ic_action_action_done_all_1;
		}, 20000);
		// The URL in the comment text becomes a clickable span; tapping the first span must fire
		// an ACTION_VIEW intent for exactly that URL.
		TextView linked = (TextView) row(view, 0).findViewById(R.id.text_textView);
		((Spanned) linked.getText()).getSpans(0, linked.length(), ClickableSpan.class)[0].onClick(linked);
		Intent link = shadowOf(view).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://example.org/x", link.getDataString());

		signIn(idA, "Al", "Ay");
		// As the sender, the psst is the first row of tab 2 and opens as ViewPsstEncActivity,
		// where the recipient's comment must arrive.
		Activity sent = openRow(2, ViewPsstEncActivity.class);
		TestSupport.until(() -> comments(sent).getAdapter().getCount() == 1, 20000);
		assertEquals("see http://example.org/x", commentText(sent, 0));
		comment(sent, "answer");
		TestSupport.until(() -> "answer".equals(commentText(sent, 1)), 20000);

		signIn(idB, "Bea", "Bee");
		Activity again = openRow(0, ViewPsstActivity.class);
		TestSupport.until(() -> comments(again).getAdapter().getCount() == 2, 20000);
		assertEquals("answer", commentText(again, 1));
		assertEquals(View.VISIBLE, row(again, 1).findViewById(R.id.user_image).getVisibility());
	}

	@Test
	public void askingTheSenderToRevealMarksThePsstRequested() throws Exception {
		sendPsst();
		signIn(idB, "Bea", "Bee");
		Activity view = openRow(0, ViewPsstActivity.class);
		askReveal(view);
		assertEquals("Reveal request sent", TestSupport.toast());
		assertEquals(view.getString(R.string.request_sent2), ((TextView) view.findViewById(R.id.psst_user_textview)).getText().toString());
		// optBoolean reads false while the field is absent, so the poll waits until the backend
		// Psst carries the flag as true.
		TestSupport.until(() -> psst().optBoolean("revealRequested"), 20000);
	}

	@Test
	public void revealingShowsTheSenderToTheRecipient() throws Exception {
		sendPsst();
		signIn(idB, "Bea", "Bee");
		askReveal(openRow(0, ViewPsstActivity.class));

		signIn(idA, "Al", "Ay");
		Activity sent = openRow(2, ViewPsstEncActivity.class);
		ImageView icon = (ImageView) sent.findViewById(R.id.reveal_image);
		// A pending request shows reveal_image with the ic_alert drawable; after the confirmed
		// reveal it must switch to ic_action_reveal.
		assertEquals(View.VISIBLE, icon.getVisibility());
		assertEquals(R.drawable.ic_alert, shadowOf(icon.getDrawable()).getCreatedFromResId());
		icon.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		TestSupport.until(() -> "Sent".equals(TestSupport.toast()), 20000);
		assertEquals(R.drawable.ic_action_reveal, shadowOf(icon.getDrawable()).getCreatedFromResId());

		signIn(idB, "Bea", "Bee");
		Activity view = openRow(0, ViewPsstActivity.class);
		assertEquals("Al Ay", ((TextView) view.findViewById(R.id.psst_user_textview)).getText().toString());
	}

	@Test
	public void chosenEmotionIsShownOnBothCopies() throws Exception {
		sendPsst();
		signIn(idB, "Bea", "Bee");
		Activity view = openRow(0, ViewPsstActivity.class);
		view.findViewById(R.id.psst_name_textView).performClick();
		// The dialog's labels come from the comma-separated emotions parameter of the backend
		// config, so emotion_3 must show the entry at index 2.
		String[] emotions = new JSONObject(TestSupport.master("GET", "config", null)).getJSONObject("params")
				.getString("emotions").split(",");
		TextView third = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.emotion_3);
		assertEquals(emotions[2], third.getText().toString());
		third.performClick();
		TestSupport.until(() -> "Feeling sent".equals(TestSupport.toast()), 20000);
		TextView feedback = (TextView) view.findViewById(R.id.psst_feedback_textView);
		assertEquals(View.VISIBLE, feedback.getVisibility());
		assertEquals(emotions[2], feedback.getText().toString());
		// Lets layout run before checking that the feedback view was not placed above the top of
		// its parent.
		TestSupport.idle(100);
		assertTrue("on the card", feedback.getTop() >= 0);

		signIn(idA, "Al", "Ay");
		Activity sent = openRow(2, ViewPsstEncActivity.class);
		assertEquals(emotions[2], ((TextView) sent.findViewById(R.id.psst_feedback_textView)).getText().toString());
	}

	@Test
	public void leavingThePsstAgainAfterComingBackSavesItAgain() throws Exception {
		sendPsst();
		signIn(idB, "Bea", "Bee");
		// Built directly from the id extra instead of the feed, so the same controller can be
		// paused, stopped and brought back.
		ActivityController<ViewPsstActivity> screen = Robolectric.buildActivity(ViewPsstActivity.class,
				new Intent(Application.getContext(), ViewPsstActivity.class)
						.putExtra("SHOW_PSST_ACTIVITY_PSST_ID", psst().getString("objectId"))).setup();
		TestSupport.until(() -> screen.get().psst != null, 20000);
		TestSupport.idle(500);
		screen.pause().stop();
		TestSupport.until(() -> !psst().getBoolean("dirtyObject"), 20000);

		// A comment from the sender arrives while another screen is on top.
		TestSupport.master("PUT", "classes/Psst/" + psst().getString("objectId"), "{\"dirtyComment\":true,\"dirtyObject\":true}");
		// Coming back and leaving a second time must clear both flags set behind the screen; if
		// only the first stop saved, the poll below would time out.
		screen.restart().start().resume();
		TestSupport.idle(500);
		screen.pause().stop();
		TestSupport.until(() -> !psst().getBoolean("dirtyObject") && !psst().getBoolean("dirtyComment"), 20000);
	}

	@Test
	public void revealRequestEmotionAndRevealThatTheServerRefusesAreReported() throws Exception {
		sendPsst();
		String oops = Application.getContext().getString(R.string.oops_try_again_later);
		TestSupport.master("PUT", "classes/PsstEnc/" + enc().getString("objectId"), "{\"revealRequested\":true}");
		// sendPsst leaves A signed in, so the sender's tab opens without another signIn; the PUT
		// above gives the reveal icon a pending request to act on.
		Activity sent = openRow(2, ViewPsstEncActivity.class);
		ImageView icon = (ImageView) sent.findViewById(R.id.reveal_image);
		// Deleting the sender's copy after the screen has loaded makes the confirmed reveal fail
		// on the backend while the icon still offers it.
		TestSupport.master("DELETE", "classes/PsstEnc/" + enc().getString("objectId"), null);
		// Clears recorded toasts so the checks below see only the toast caused by this tap.
		ShadowToast.reset();
		icon.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		TestSupport.until(() -> TestSupport.toast() != null, 20000);
		assertEquals(oops, TestSupport.toast());
		assertEquals(R.drawable.ic_alert, shadowOf(icon.getDrawable()).getCreatedFromResId());

		signIn(idB, "Bea", "Bee");
		Activity view = openRow(0, ViewPsstActivity.class);
		// The recipient's Psst is deleted after opening, so both the reveal request and the
		// emotion below are refused by the backend.
		TestSupport.master("DELETE", "classes/Psst/" + psst().getString("objectId"), null);
		ShadowToast.reset();
		askReveal(view);
		assertEquals(oops, TestSupport.toast());
		assertTrue(!view.getString(R.string.request_sent2).equals(((TextView) view.findViewById(R.id.psst_user_textview)).getText().toString()));

		ShadowToast.reset();
		view.findViewById(R.id.psst_name_textView).performClick();
		TextView third = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.emotion_3);
		third.performClick();
		TestSupport.until(() -> TestSupport.toast() != null, 20000);
		assertEquals(oops, TestSupport.toast());
		assertTrue(!third.getText().toString().equals(((TextView) view.findViewById(R.id.psst_feedback_textView)).getText().toString()));
	}

	/** Signs in the recipient B and the sender A, and sends a psst from A to B through the app. */
	private void sendPsst() throws Exception {
		idA = newId();
		idB = newId();
		text = "psst " + idA;
		// B is signed in first so its User exists to address; A stays signed in when this method
		// returns.
		User b = signIn(idB, "Bea", "Bee");
		signIn(idA, "Al", "Ay");
		// A one-element array lets the callback set the flag; it turns true only when savePsst
		// reports no error, so a failed save times out the wait.
		boolean[] done = {false};
		Application.controller.savePsst(e -> done[0] = e == null, b, text);
		TestSupport.until(() -> done[0], 20000);
	}

	/** The recipient's Psst as the backend holds it. */
	private JSONObject psst() throws Exception {
		return copy("Psst");
	}

	/** The sender's PsstEnc copy as the backend holds it. */
	private JSONObject enc() throws Exception {
		return copy("PsstEnc");
	}

	/**
	 * Queries the class for rows whose text equals this test's text, URL-encoding the where JSON,
	 * and returns the first; no match makes getJSONObject(0) throw JSONException.
	 */
	private JSONObject copy(String className) throws Exception {
		String found = TestSupport.master("GET", "classes/" + className + "?where="
				+ URLEncoder.encode(new JSONObject().put("text", text).toString(), "UTF-8"), null);
		return new JSONObject(found).getJSONArray("results").getJSONObject(0);
	}

	/** Opens Main, taps the text of the first row of the given tab and opens the screen it starts. */
	private static Activity openRow(int tab, Class<? extends Activity> screen) throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) main.getPageAt(tab).getView().findViewById(R.id.feed_listview))
				.getRefreshableView();
		TestSupport.until(() -> list.getChildCount() > 0, 20000);
		list.getChildAt(0).findViewById(R.id.psst_name_textView).performClick();
		// Robolectric only records the intent that the tap starts, so the expected screen is
		// checked and then built from that intent by hand.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		Activity view = Robolectric.buildActivity(screen, next).setup().get();
		// Gives the opened screen time to load its data before the caller inspects it.
		TestSupport.idle(1500);
		return view;
	}

	/**
	 * Taps psst_user_imageview, confirms with the dialog's ok button and waits for any toast,
	 * success or failure; callers reset toasts first when an earlier toast could end the wait at
	 * once.
	 */
	private static void askReveal(Activity view) throws Exception {
		view.findViewById(R.id.psst_user_imageview).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		TestSupport.until(() -> TestSupport.toast() != null, 20000);
	}

	private static void comment(Activity view, String comment) {
		((EditText) view.findViewById(R.id.comment_edittext)).setText(comment);
		view.findViewById(R.id.send_imageview).performClick();
	}

	private static ListView comments(Activity view) {
		return ((PullToRefreshListView) view.findViewById(R.id.comments_list)).getRefreshableView();
	}

	/** The row of the comment list at the position, as the list shows it. */
	private static View row(Activity view, int position) {
		ListView list = comments(view);
		// A null convertView makes the adapter inflate a fresh row from its current data, whether
		// or not the ListView has laid that row out.
		return list.getAdapter().getView(position, null, list);
	}

	private static String commentText(Activity view, int position) {
		return ((TextView) row(view, position).findViewById(R.id.text_textView)).getText().toString();
	}

	private static String name(Activity view) {
		return ((TextView) view.findViewById(R.id.psst_name_textView)).getText().toString();
	}
}
