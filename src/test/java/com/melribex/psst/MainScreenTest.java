/*
 * Drives the main screen as a signed-in user would. It covers the three tabs and their unread
 * badges, the drawer with the user's counts, and the order in which Back closes things. It also
 * covers the launch path through DispatchActivity, with its silent profile refresh and one-time
 * invite prompt. Server data is written with the master key before launch. launchMain, frames and
 * the lookup helpers turn Robolectric's looper and dialogs into what a real screen would show.
 */
package com.melribex.psst;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.DispatchActivity;
import com.melribex.psst.view.activities.specific.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {
	@Test
	public void mainShowsTabsDrawerAndBadgesAndBackStepsOut() throws Exception {
		String id = newId();
		User user = signIn(id, "Grace", "Hopper");
		// Parse pointer to this user, used as owner of the seeded objects so they count toward
		// this user's badges.
		String me = "{\"__type\":\"Pointer\",\"className\":\"_User\",\"objectId\":\"" + user.getObjectId() + "\"}";
		// Written straight to the server; the second sign-in below comes after it, and the drawer
		// is expected to show 3 and 4.
		TestSupport.master("PUT", "users/" + user.getObjectId(), "{\"psstsCount\":3,\"sentPsstsCount\":4}");
		for (int i = 0; i < 2; i++)
			TestSupport.master("POST", "classes/Psst", "{\"user\":" + me + ",\"dirtyObject\":true,\"text\":\"hi\"}");
		TestSupport.master("POST", "classes/PsstEnc", "{\"sender\":" + me + ",\"dirtyObject\":true,\"text\":\"yo\"}");
		signIn(id, "Grace", "Hopper");

		MainActivity main = launchMain();
		ActionBar bar = main.getActionBar();
		assertEquals(3, bar.getTabCount());
		int[] titles = { R.string.feed, R.string.friends, R.string.sent };
		for (int i = 0; i < 3; i++)
			assertEquals(main.getString(titles[i]),
					((TextView) bar.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString());
		// Tabs and pager stay in step both ways: picking a tab moves the pager, and moving the
		// pager selects the tab.
		bar.selectTab(bar.getTabAt(2));
		assertEquals(2, main.pager.getCurrentItem());
		main.pager.setCurrentItem(1);
		assertEquals(1, bar.getSelectedNavigationIndex());

		assertEquals("Grace Hopper", text(main, R.id.draweritem_psstername_textview));
		assertEquals("3", text(main, R.id.drawer_pssts_textView));
		assertEquals("4", text(main, R.id.psster_outgoing_pssts_textView));
		assertEquals(14, ((ListView) main.findViewById(R.id.left_drawer)).getAdapter().getCount());
		// Badges fill in asynchronously, hence the poll; the friends tab has no badge, which badge
		// reports as null.
		TestSupport.until(() -> "2".equals(badge(bar, 0)) && "1".equals(badge(bar, 2)), 10000);
		assertNull(badge(bar, 1));

		DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
		View panel = main.findViewById(R.id.drawer_container_layout);
		main.findViewById(R.id.open_drawer).performClick();
		// The drawer slides only as frames are drawn, so a bare looper run would leave it closed.
		frames(main, 1000);
		assertTrue(drawer.isDrawerOpen(panel));
		main.findViewById(R.id.search_button).performClick();
		assertTrue(searchShown(main.getWindow().getDecorView()));
		// Back unwinds one layer at a time: first the drawer with search still up, then search,
		// then tab 1 to tab 0, and only on tab 0 does it finish.
		main.onBackPressed();
		frames(main, 1000);
		assertFalse(drawer.isDrawerOpen(panel));
		assertTrue(searchShown(main.getWindow().getDecorView()));
		main.onBackPressed();
		assertFalse(searchShown(main.getWindow().getDecorView()));
		assertEquals(1, bar.getSelectedNavigationIndex());
		main.onBackPressed();
		assertEquals(0, bar.getSelectedNavigationIndex());
		assertEquals(0, main.pager.getCurrentItem());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void startRefreshesProfileSilentlyAndLaterLaunchesAskOnceToInviteFriends() throws Exception {
		User user = signIn(newId(), "Alan", "Turing");
		// Renames the user on the server; the wait below passes once the launch writes the sign-in
		// name back, with no prompt shown.
		TestSupport.master("PUT", "users/" + user.getObjectId(), "{\"nickname\":\"Renamed\"}");
		assertNull(inviteDialog(launchMain()));
		TestSupport.until(() -> TestSupport.master("GET", "users/" + user.getObjectId(), null)
				.contains("\"Alan Turing\""), 10000);

		// The invite prompt shows on the second launch only, never again on the third.
		assertNotNull(inviteDialog(launchMain()));
		assertNull(inviteDialog(launchMain()));
	}

	/** Starts the app from its launcher, as a signed-in user does, and lets Main settle. */
	private static MainActivity launchMain() throws Exception {
		// Forgets dialogs of earlier launches so inviteDialog judges only this one.
		ShadowDialog.reset();
		Activity dispatch = Robolectric.buildActivity(DispatchActivity.class).setup().get();
		Intent next = shadowOf(dispatch.getApplication()).getNextStartedActivity();
		// Building Main from the intent Dispatch started checks the route as well as the screen.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		TestSupport.idle(1500);
		return main;
	}

	/** Runs the looper and draws the screen each frame, as the display would, so slides move. */
	private static void frames(Activity activity, long ms) throws Exception {
		android.graphics.Canvas canvas = new android.graphics.Canvas(
				android.graphics.Bitmap.createBitmap(320, 480, android.graphics.Bitmap.Config.ARGB_8888));
		// Steps of 16 ms, about one frame at 60 Hz; 1000 ms gives 63 frames, t = 0 to 992.
		for (long t = 0; t < ms; t += 16) {
			TestSupport.idle(16);
			activity.getWindow().getDecorView().draw(canvas);
		}
	}

	private static boolean searchShown(View v) {
		// Answers with the visibility of the first SearchView met depth-first; any later
		// SearchView is never looked at.
		if (v instanceof android.widget.SearchView) return v.isShown();
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				if (searchShown(((android.view.ViewGroup) v).getChildAt(i))) return true;
		return false;
	}

	/** The invite prompt showing over Main, or null. */
	private static android.app.Dialog inviteDialog(MainActivity main) {
		String prompt = main.getString(R.string.invite_your_facebook_friends);
		for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
			ArrayList<View> found = new ArrayList<View>();
			dialog.getWindow().getDecorView().findViewsWithText(found, prompt, View.FIND_VIEWS_WITH_TEXT);
			// A dialog counts only while showing and only if some view in it carries the prompt,
			// so a dismissed prompt gives null.
			if (dialog.isShowing() && !found.isEmpty()) return dialog;
		}
		return null;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String badge(ActionBar bar, int tab) {
		TextView badge = bar.getTabAt(tab).getCustomView().findViewById(R.id.dirty_text);
		return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
	}
}
