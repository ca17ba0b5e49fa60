/*
 * Exercises the long-press menu on psst and friend rows across the main screen's tabs: which items
 * each kind of row offers, and what block, report and delete do in the app and on the server.
 * Tests stage pssts by signing in as the sender, sending through the app's controller with send,
 * then signing back in as the recipient. Rows are found by laying out a tab's list and searching
 * its views for text. Menus and confirmations are reached as the latest Robolectric dialog, so
 * each click has to follow the long press or action that opened it.
 */
package com.melribex.psst;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.ViewUtils;
import com.melribex.psst.view.activities.specific.CreatePsstActivity;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.parse.Parse;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The psst menu (long press) and its block, report and delete items, as the recipient uses them. */
public class PsstMenuTest extends AppTest {
	@Test
	public void menuShowsTheItemsOfEachKindOfObject() throws Exception {
		String bobId = newId(), annId = newId(), toBob = "to bob " + bobId, toAnn = "to ann " + annId;
		// Signing ann in next makes her the sender of the psst to bob; bob then signs back in and
		// sends toAnn the other way, ending as the current user.
		User bob = signIn(bobId, "Bob", "Menu", annId);
		User ann = signIn(annId, "Ann", "Menu");
		send(bob, toBob);
		signIn(bobId, "Bob", "Menu", annId);
		send(ann, toAnn);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Loads the sent tab so the row for toAnn can be found there.
		main.refreshTab(2);

		// A received psst offers feedback, delete, block and report, but not create.
		assertMenu(row(main, 0, toBob).findViewById(R.id.psst_name_textView), true, true, true, true, false);
		// An empty EMOTIONS preference must leave the received psst's menu unchanged.
		Application.preferences.putString("EMOTIONS", "");
		assertMenu(row(main, 0, toBob).findViewById(R.id.psst_name_textView), true, true, true, true, false);
		// A psst bob sent, seen on the sent tab, offers delete only.
		assertMenu(row(main, 2, toAnn).findViewById(R.id.psst_name_textView), false, true, false, false, false);
		View friend = row(main, 1, "Ann Menu");
		// A friend's row offers block, report and create, whether pressed on its container or its
		// picture.
		assertMenu(friend.findViewById(R.id.psster_container), false, false, true, true, true);
		assertMenu(friend.findViewById(R.id.psster_image), false, false, true, true, true);
	}

	@Test
	public void blockingAPsstShowsUserBlockedAndTheSendersNextPsstFails() throws Exception {
		String bobId = newId(), annId = newId(), text = "block me " + bobId;
		User bob = signIn(bobId, "Bob", "Block");
		signIn(annId, "Ann", "Block");
		send(bob, text);
		signIn(bobId, "Bob", "Block");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		menuItem(main, text, R.id.block_container).performClick();
		confirm();
		TestSupport.until(() -> main.getString(R.string.user_blocked).equals(TestSupport.toast()), 10000);

		signIn(annId, "Ann", "Block");
		// Drops the user_blocked toast so the wait below ends only on a toast raised by this send.
		ShadowToast.reset();
		ViewUtils.openCreatePsst(main, bob);
		// openCreatePsst starts the create screen; building it from that started intent keeps the
		// chosen recipient.
		CreatePsstActivity create = Robolectric.buildActivity(CreatePsstActivity.class,
				shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
		((EditText) create.findViewById(R.id.createpsst_edittext)).setText("again");
		create.findViewById(R.id.ok).performClick();
		confirm();
		// The server refuses the psst to the user who blocked its sender, and the app shows
		// psst_blocked.
		TestSupport.until(() -> main.getString(R.string.psst_blocked).equals(TestSupport.toast()), 10000);
	}

	@Test
	public void blockingAUserFromTheirRowStopsTheirPssts() throws Exception {
		String bobId = newId(), annId = newId();
		signIn(annId, "Ann", "Blocked");
		User bob = signIn(bobId, "Bob", "Blocks", annId);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		// Here the block comes from ann's row on the friends tab rather than from a psst.
		openMenu(row(main, 1, "Ann Blocked").findViewById(R.id.psster_container)).findViewById(R.id.block_container).performClick();
		confirm();
		TestSupport.until(() -> main.getString(R.string.user_blocked).equals(TestSupport.toast()), 10000);

		signIn(annId, "Ann", "Blocked");
		final Exception[] failed = {null};
		// The lambda writes into an array because locals it captures must be effectively final;
		// the save is expected to fail with the message "blocked".
		Application.controller.savePsst(e -> failed[0] = e, bob, "still there?");
		TestSupport.until(() -> failed[0] != null, 10000);
		assertEquals("blocked", failed[0].getMessage());
	}

	@Test
	public void blockAndDeleteOfAPsstGoneFromTheServerReportTheFailure() throws Exception {
		String text = "gone " + newId();
		MainActivity main = bobWithPsstFromAnn(text);
		TestSupport.grantNetworkState();
		// Finding the row first ensures the feed has loaded the psst, so psstId can still read its
		// id after the server copy is deleted.
		row(main, 0, text);
		TestSupport.master("DELETE", "classes/Psst/" + psstId(main, text), null);

		// Both items run on the same stale row; resetting toasts each round makes the wait end on
		// that round's toast.
		for (int item : new int[] { R.id.block_container, R.id.delete_container }) {
			ShadowToast.reset();
			menuItem(main, text, item).performClick();
			confirm();
			TestSupport.until(() -> TestSupport.toast() != null, 10000);
			assertEquals(main.getString(R.string.oops_try_again_later), TestSupport.toast());
		}
	}

	@Test
	public void reportOpensAnEmailNamingThePsst() throws Exception {
		String text = "report " + newId();
		MainActivity main = bobWithPsstFromAnn(text);

		menuItem(main, text, R.id.report_container).performClick();
		confirm();
		// The started intent wraps the email in EXTRA_INTENT, as a chooser does.
		Intent email = shadowOf(main.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals(main.getString(R.string.app_report_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// The body names the psst's object id and the class name "Psst".
		assertEquals(main.getString(R.string.this_user_violates_terms_of_service, psstId(main, text), "Psst"),
				email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void deletingAPsstMarksItDeletedRemovesItAndClearsItsNotification() throws Exception {
		String text = "delete " + newId();
		MainActivity main = bobWithPsstFromAnn(text);
		TestSupport.grantNetworkState();
		String psstId = psstId(main, text);
		// A push for this psst raises the notification the delete is expected to clear.
		deliverPush(main, psstId);
		NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		TestSupport.until(() -> shadowOf(notifications).size() == 1, 10000);

		menuItem(main, text, R.id.delete_container).performClick();
		confirm();
		// First the server copy reaches state 2, then the feed drops the psst, which psstId
		// reports as null.
		TestSupport.until(() -> TestSupport.master("GET", "classes/Psst/" + psstId, null).contains("\"state\":2"), 10000);
		TestSupport.until(() -> psstId(main, text) == null, 10000);
		assertEquals(0, shadowOf(notifications).size());
	}

	/** Bob signs in after Ann sent him a psst and opens the main screen. */
	private static MainActivity bobWithPsstFromAnn(String text) throws Exception {
		String bobId = newId();
		User bob = signIn(bobId, "Bob", "Menu");
		signIn(newId(), "Ann", "Menu");
		send(bob, text);
		signIn(bobId, "Bob", "Menu");
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Sends a psst as the app does, as the signed-in user. */
	private static void send(User to, String text) throws Exception {
		final Object[] done = {null};
		// done holds "ok" on success or the exception itself, so a failed save shows its cause in
		// the assertion.
		Application.controller.savePsst(e -> done[0] = e == null ? "ok" : e, to, text);
		TestSupport.until(() -> done[0] != null, 10000);
		assertEquals("ok", done[0]);
	}

	/** The list of the given tab once it shows at least one row. */
	private static ListView list(MainActivity main, int page) throws Exception {
		ListView list = listOf(main, page);
		// More items than header views means at least one real row has loaded.
		TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount(), 10000);
		return list;
	}

	private static ListView listOf(MainActivity main, int page) throws Exception {
		TestSupport.until(() -> main.getPageAt(page) != null && main.getPageAt(page).getView() != null, 10000);
		return ((PullToRefreshListView) main.getPageAt(page).getView().findViewById(R.id.feed_listview)).getRefreshableView();
	}

	/** The row on the given tab that shows the text, laid out in its list as on screen. */
	private static View row(MainActivity main, int page, String text) throws Exception {
		ListView list = list(main, page);
		// Without measure and layout a ListView creates no child views and getChildCount stays 0;
		// 4000 px of height lets many rows exist at once.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
		}
		throw new AssertionError("no row shows " + text);
	}

	private static boolean hasText(View v, String text) {
		// Matches a TextView whose whole text equals the string, not one that merely contains it.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
			}
		}
		return false;
	}

	/** The id of the psst with the text in the feed tab's list, or null when the list has none. */
	private static String psstId(MainActivity main, String text) throws Exception {
		ListView list = listOf(main, 0);
		// Reads adapter items rather than views, so rows count whether or not they are laid out; a
		// missing adapter also gives null.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof Psst && text.equals(((Psst) item).getText())) return ((Psst) item).getObjectId();
		}
		return null;
	}

	/** Long-presses the text of the feed's psst with the text and returns the menu item. */
	private static View menuItem(MainActivity main, String text, int id) throws Exception {
		return openMenu(row(main, 0, text).findViewById(R.id.psst_name_textView)).findViewById(id);
	}

	private static View openMenu(View target) {
		target.performLongClick();
		// Every menu has a delete item, so climbing from it to the root gives a view from which
		// any item id can be found.
		return ShadowDialog.getLatestDialog().findViewById(R.id.delete_container).getRootView();
	}

	private static void assertMenu(View target, boolean feedback, boolean delete, boolean block, boolean report,
			boolean create) {
		View menu = openMenu(target);
		assertEquals(feedback, menu.findViewById(R.id.set_feedback).getVisibility() == View.VISIBLE);
		assertEquals(delete, menu.findViewById(R.id.delete_container).getVisibility() == View.VISIBLE);
		assertEquals(block, menu.findViewById(R.id.block_container).getVisibility() == View.VISIBLE);
		assertEquals(report, menu.findViewById(R.id.report_container).getVisibility() == View.VISIBLE);
		assertEquals(create, menu.findViewById(R.id.create_psst_container).getVisibility() == View.VISIBLE);
		// Cancels the menu so the next long press opens a fresh latest dialog.
		ShadowDialog.getLatestDialog().cancel();
	}

	/** Presses ok on the confirmation dialog on screen. */
	private static void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
	}

	/** Hands the app's push receiver the push the backend sends a recipient for a new psst, as the device would. */
	private static void deliverPush(Activity activity, String psstId) throws Exception {
		JSONObject data = new JSONObject().put("alert", "New psst").put("type", "Psst").put("psst", psstId).put("user", "");
		// setPackage limits the broadcast to this app's receivers.
		activity.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(activity.getPackageName())
				.putExtra("com.parse.Data", data.toString()));
	}
}
