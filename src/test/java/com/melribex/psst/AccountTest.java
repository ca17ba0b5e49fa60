/*
 * Robolectric tests that drive the drawer's account actions through the real UI and check the
 * result both on screen and on the backend, through TestSupport.master requests. Each test signs
 * in through AppTest.signIn, opens MainActivity and lets its delayed start-up run, then clicks a
 * drawer item by its DrawerItem ordinal. It follows each started intent by building the next
 * activity itself, because Robolectric only records started activities. The search checks seed a
 * second user whose nickname shares a unique prefix and expect that user alone in the results.
 */
package com.melribex.psst;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.adapters.DrawerItem;
import com.melribex.psst.view.activities.specific.DispatchActivity;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.SearchPsstActivity;
import com.melribex.psst.view.activities.specific.SettingsActivity;
import com.melribex.psst.view.activities.specific.WelcomeActivity;
import com.parse.ParseUser;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's account items: delete account, log out, settings. */
public class AccountTest extends AppTest {
	@Test
	public void deleteAccountMarksTheUserDeletedSignsOutAndHidesThemFromSearch() throws Exception {
		// A unique prefix keeps users from earlier runs out of the search; the signed-in user's
		// first name carries it too, so the search would list them if they were still visible.
		String tok = "Dee" + newId();
		User dee = signIn(newId(), tok, "Gone");
		MainActivity main = openMain();

		clickDrawerItem(main, DrawerItem.DELETE_ACCOUNT);
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		// Deletion goes through the backend, so the sign-out is polled for up to 10 seconds.
		TestSupport.until(() -> ParseUser.getCurrentUser() == null, 10000);
		assertWelcomeFollows(main);
		// Reads the server record with master rights, so the state change is checked where it is
		// stored, not only in the local session.
		assertTrue(TestSupport.master("GET", "users/" + dee.getObjectId(), null).contains("\"state\":2"));

		// Only the seeded user matches; the deleted user, with the same prefix, is left out.
		assertEquals(Arrays.asList(tok + "Stays"), searchAsAnotherUser(tok));
	}

	@Test
	public void aDeletionTheServerRefusesIsReportedAndKeepsTheUserSignedIn() throws Exception {
		User dee = signIn(newId(), "Dee", "Stays");
		MainActivity main = openMain();
		// The session ends on the server, as when it expires.
		String sessions = TestSupport.master("GET", "sessions?where=" + URLEncoder.encode(
				new JSONObject().put("sessionToken", dee.getSessionToken()).toString(), "UTF-8"), null);
		// Deletes the first session carrying the user's token, so the app's next authenticated
		// request fails.
		TestSupport.master("DELETE", "sessions/" + new JSONObject(sessions).getJSONArray("results")
				.getJSONObject(0).getString("objectId"), null);

		clickDrawerItem(main, DrawerItem.DELETE_ACCOUNT);
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		// Waits for the error toast instead of a sign-out.
		TestSupport.until(() -> TestSupport.toast() != null, 10000);
		assertEquals(main.getString(R.string.oops_try_again_later), TestSupport.toast());
		// Nothing changes: same user, no screen started, server record without the state change.
		assertEquals(dee, ParseUser.getCurrentUser());
		assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
		assertFalse(TestSupport.master("GET", "users/" + dee.getObjectId(), null).contains("\"state\":2"));
	}

	@Test
	public void logOutReturnsToWelcomeAndTheNextStartLandsThere() throws Exception {
		signIn(newId(), "Lou", "Out");
		MainActivity main = openMain();

		clickDrawerItem(main, DrawerItem.LOGOUT);
		// Asserted right after the click with no polling, so logout must take effect immediately.
		assertNull(ParseUser.getCurrentUser());
		assertWelcomeFollows(main);
		// A fresh DispatchActivity stands for the next app start; with nobody signed in, it must
		// open Welcome.
		Activity next = Robolectric.buildActivity(DispatchActivity.class).setup().get();
		assertEquals(WelcomeActivity.class.getName(),
				shadowOf(next.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void uncheckingShowMyProfileMakesItPrivateAndHidesItFromSearch() throws Exception {
		String tok = "Pat" + newId();
		User pat = signIn(newId(), tok, "Hidden");
		MainActivity main = openMain();

		clickDrawerItem(main, DrawerItem.SETTINGS);
		Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
		// Built from the recorded intent, so the activity receives exactly what the drawer sent.
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
		ListView prefs = (ListView) settings.findViewById(android.R.id.list);
		// Looks the row up by preference key, not by position, so reordering the preferences does
		// not break the test.
		int at = position(prefs, "PRIVATE_PROFILE");
		CheckBoxPreference show = (CheckBoxPreference) prefs.getAdapter().getItem(at);
		assertEquals(settings.getString(R.string.private_profile), show.getTitle().toString());
		assertTrue(show.isChecked());
		prefs.performItemClick(prefs.getAdapter().getView(at, null, prefs), at, at);
		assertFalse(show.isChecked());
		// Unchecking means private: the server record is polled until privateProfile is true.
		TestSupport.until(() -> TestSupport.master("GET", "users/" + pat.getObjectId(), null)
				.contains("\"privateProfile\":true"), 10000);

		assertEquals(Arrays.asList(tok + "Stays"), searchAsAnotherUser(tok));
	}

	/** The main screen, shown long enough for its start-up work (posted for after a second) to run. */
	private static MainActivity openMain() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// 1500 ms covers the one-second delay with room to spare.
		TestSupport.idle(1500);
		return main;
	}

	private static void clickDrawerItem(MainActivity main, DrawerItem item) {
		ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
		// Relies on the drawer rows following DrawerItem declaration order, with nothing before
		// them.
		int at = item.ordinal();
		// Clicking with a freshly built row view runs the list's item-click listener as a tap
		// would.
		drawer.performItemClick(drawer.getAdapter().getView(at, null, drawer), at, at);
	}

	/** The screen opened is Dispatch, which, with nobody signed in, opens Welcome. */
	private static void assertWelcomeFollows(Activity from) {
		Intent opened = shadowOf(from.getApplication()).getNextStartedActivity();
		assertEquals(DispatchActivity.class.getName(), opened.getComponent().getClassName());
		Activity dispatch = Robolectric.buildActivity(DispatchActivity.class, opened).setup().get();
		assertEquals(WelcomeActivity.class.getName(),
				shadowOf(dispatch.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Seeds a user "<text>Stays" on the backend, signs in as another user, runs the app's user
	 * search for the text and returns the nicknames it lists.
	 */
	private static List<String> searchAsAnotherUser(String text) throws Exception {
		// The seeded user is created straight on the backend with master rights, not through the
		// app.
		TestSupport.master("POST", "users", "{\"username\":\"" + text + "Stays\",\"password\":\"p\",\"nickname\":\""
				+ text + "Stays\"}");
		// Signing in after seeding makes the search run as a third user.
		signIn(newId(), "Sam", "Seeker");
		Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchPsstActivity.class)
				.setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, text);
		SearchPsstActivity screen = Robolectric.buildActivity(SearchPsstActivity.class, search).setup().get();
		ListView results = ((PullToRefreshListView) screen.findViewById(R.id.pssters_list)).getRefreshableView();
		List<String> names = new ArrayList<String>();
		// Polls up to 100 times at 100 ms, about 10 seconds, and stops as soon as any user is
		// listed.
		for (int i = 0; i < 100 && names.isEmpty(); i++) {
			TestSupport.idle(100);
			for (int p = 0; results.getAdapter() != null && p < results.getAdapter().getCount(); p++) {
				Object item = results.getAdapter().getItem(p);
				// Rows that are not User objects are skipped.
				if (item instanceof User) names.add(((User) item).getNickname());
			}
		}
		return names;
	}

	private static int position(ListView list, String key) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof Preference && key.equals(((Preference) item).getKey())) return i;
		}
		// Throws when the key is absent, so the test fails instead of clicking a bad position.
		throw new AssertionError("no preference " + key);
	}
}
