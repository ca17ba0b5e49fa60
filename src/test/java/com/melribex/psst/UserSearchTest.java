/*
 * Exercises user search on three screens, against users seeded straight into the backend with the
 * master key. Each test prefixes nicknames with a nanoTime token, so only its own users match on a
 * shared backend. seed sets lastActive relative to now, which fixes the expected order. names
 * polls a list's adapter until it holds the expected count, reading nicknames from rows of view
 * type 0. pull fakes a pull-to-refresh drag with touch events.
 */
package com.melribex.psst;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.view.adapters.DrawerItem;
import com.melribex.psst.view.activities.specific.CreatePsstActivity;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.SearchPsstActivity;
import com.melribex.psst.view.activities.specific.UserSelectorActivity;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserSearchTest extends AppTest {
	@Test
	public void selectorFiltersByNicknameLeavingOutPrivateDeletedAndSelfLastActiveFirst() throws Exception {
		String tok = "Zq" + System.nanoTime();
		// The signed-in user shares the token, so its absence from every result list shows the
		// selector leaves out the current user.
		signIn(newId(), tok + "Me", "Self");
		seed(tok + "Older", 100, "");
		// This user's token is upper-cased while the search is lower-case, which tests
		// case-insensitive matching. At 10 s ago against 100 s, Newer lists before Older.
		seed(tok.toUpperCase() + "Newer", 10, "");
		// The private profile and the state 2 user share the token, yet neither may appear in any
		// list below.
		seed(tok + "Private", 0, ",\"privateProfile\":true");
		seed(tok + "Gone", 0, ",\"state\":2");
		UserSelectorActivity selector = Robolectric.buildActivity(UserSelectorActivity.class).setup().get();
		PullToRefreshListView results = selector.findViewById(R.id.user_selector_results_list);
		EditText search = selector.findViewById(R.id.user_selector_edittext);

		search.setText(tok.toLowerCase());
		assertEquals(Arrays.asList(tok.toUpperCase() + "Newer", tok + "Older"), names(results.getRefreshableView(), 2));
		// Latest is seeded after the first search, so it shows up only once the pull refreshes.
		// Being active now, it comes first.
		seed(tok + "Latest", 0, "");
		pull(results);
		assertEquals(Arrays.asList(tok + "Latest", tok.toUpperCase() + "Newer", tok + "Older"), names(results.getRefreshableView(), 3));
		search.setText(tok + "Nobody");
		View noResults = selector.findViewById(R.id.no_results_textview);
		// The poll allows up to 100 rounds of 100 ms of looper time for the empty-results view to
		// appear.
		for (int i = 0; i < 100 && noResults.getVisibility() != View.VISIBLE; i++) TestSupport.idle(100);
		assertEquals(View.VISIBLE, noResults.getVisibility());
		assertEquals(0, results.getRefreshableView().getCount());
		// Dot.ted and Dotxted differ only where the dot is. A single match shows the dot matches
		// only itself, not any character.
		seed(tok + "Dot.ted", 0, "");
		seed(tok + "Dotxted", 0, "");
		search.setText(tok + "Dot.ted");
		assertEquals(Arrays.asList(tok + "Dot.ted"), names(results.getRefreshableView(), 1));
	}

	@Test
	public void countryListSearchAndChoiceFilterTheUsers() throws Exception {
		String tok = "Zc" + System.nanoTime();
		signIn(newId(), tok + "Me", "Self");
		// Two users in different countries: choosing Iceland must keep Ice and drop Ger.
		seed(tok + "Ice", 0, ",\"countryCode\":\"is\"");
		seed(tok + "Ger", 0, ",\"countryCode\":\"de\"");
		UserSelectorActivity selector = Robolectric.buildActivity(UserSelectorActivity.class).setup().get();
		selector.findViewById(R.id.country_filter).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView countries = dialog.findViewById(R.id.country_filter_list);
		// Before any typing, row 0 is the all-countries entry.
		assertEquals(selector.getString(R.string.all_countries), rowText(countries, 0));
		((EditText) dialog.findViewById(R.id.country_filter_edittext)).setText("ICEL");
		// The fixed idle lets the typed ICEL filter run before polling for a single row.
		TestSupport.idle(600);
		TestSupport.until(() -> countries.getAdapter().getCount() == 1, 10000);
		assertEquals("Iceland", rowText(countries, 0));
		// A fresh row view from the adapter is clicked, so this works without the dialog's list
		// being laid out.
		countries.getAdapter().getView(0, null, countries).performClick();
		assertTrue(!dialog.isShowing());
		// After the choice, the filter button shows the flag drawable for the chosen country.
		assertEquals(R.drawable.is, shadowOf(((ImageView) selector.findViewById(R.id.country_filter_image)).getDrawable()).getCreatedFromResId());
		// -1 accepts any non-empty list, since other users on the backend may be in Iceland too.
		// Only the presence of Ice and the absence of Ger are checked.
		List<String> shown = names(((PullToRefreshListView) selector.findViewById(R.id.user_selector_results_list)).getRefreshableView(), -1);
		assertTrue(shown.contains(tok + "Ice"));
		assertTrue(!shown.contains(tok + "Ger"));
	}

	@Test
	public void drawerFindPssterOpensSearchWhichListsUsersAndSearchesAgain() throws Exception {
		String tok = "Zs" + System.nanoTime();
		signIn(newId(), tok + "Me", "Self");
		seed(tok + "Found", 0, "");
		seed(tok + "Other", 0, "");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView drawer = main.findViewById(R.id.left_drawer);
		drawer.performItemClick(null, DrawerItem.FIND_PSSTER.ordinal(), 0);
		Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
		assertEquals(SearchPsstActivity.class.getName(), opened.getComponent().getClassName());

		ActivityController<SearchPsstActivity> controller = Robolectric.buildActivity(SearchPsstActivity.class,
				opened.setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, tok + "found")).setup();
		SearchPsstActivity search = controller.get();
		// Both soft-input flags must be set together: the keyboard is shown and the window resizes
		// for it.
		assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
				search.getWindow().getAttributes().softInputMode);
		PullToRefreshListView results = search.findViewById(R.id.pssters_list);
		assertEquals(Arrays.asList(tok + "Found"), names(results.getRefreshableView(), 1));
		// newIntent delivers a second search to the running activity. The bare token matches Found
		// and Other, and the signed-in user is again left out.
		controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, tok.toLowerCase()));
		assertEquals(2, names(results.getRefreshableView(), 2).size());
		// A fresh row view's container is clicked. It opens CreatePsstActivity, read from the
		// application's queue.
		results.getRefreshableView().getAdapter().getView(0, null, results.getRefreshableView())
				.findViewById(R.id.psster_container).performClick();
		assertEquals(CreatePsstActivity.class.getName(),
				shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	/** A user saved on the backend, last active the given seconds ago. */
	private static void seed(String nickname, int secondsAgo, String more) throws Exception {
		// The JSON is built by concatenation, so nickname and more go in unescaped and must hold
		// no quotes. more starts with a comma when it adds fields. lastActive is a Parse Date in
		// Instant's ISO-8601 text.
		TestSupport.master("POST", "users", "{\"username\":\"" + nickname + "\",\"password\":\"p\",\"nickname\":\"" + nickname
				+ "\",\"lastActive\":{\"__type\":\"Date\",\"iso\":\"" + Instant.now().minusSeconds(secondsAgo) + "\"}" + more + "}");
	}

	/** The nicknames the list shows (its rows of view type 0, not the load-more row) once it holds the given number of users (-1: any). */
	private static List<String> names(ListView list, int count) throws Exception {
		List<String> names = new ArrayList<String>();
		// There are up to 100 polls of 100 ms of looper time. names is cleared each pass, so it
		// shows only the latest state, and the adapter may still be null before the first load.
		for (int i = 0; i < 100; i++) {
			TestSupport.idle(100);
			names.clear();
			for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getCount(); p++)
				if (list.getAdapter().getItemViewType(p) == 0)
					names.add(((ParseUser) list.getAdapter().getItem(p)).getString("nickname"));
			// On timeout the error shows the last names read, which helps tell a wrong order from
			// a wrong count.
			if (count < 0 ? !names.isEmpty() : names.size() == count) return names;
		}
		throw new AssertionError("list shows " + names);
	}

	/**
	 * Builds a new row view for the position and reads its country label.
	 */
	private static String rowText(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.country_filter_textview)).getText().toString();
	}

	/**
	 * The drag goes down near the top, makes two moves to y 400, then lifts, with each event 10 ms
	 * apart on one down time. The test expects this drag to trigger a refresh.
	 */
	private static void pull(PullToRefreshListView view) {
		long t = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		float[] ys = { 5, 60, 400, 400 };
		for (int i = 0; i < actions.length; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 50, ys[i], 0));
	}
}
