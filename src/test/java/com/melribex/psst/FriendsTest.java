/*
 * Checks the main screen's friends tab against the backend: which friends it lists, the one-time
 * push telling them a friend joined, the empty state with its invite link, and the error toast
 * when the friend list can't load. Each user gets a fresh id, so data from other runs never
 * matches. Waits poll with TestSupport.until because loading and pushes finish asynchronously, and
 * joinPushes reads back what the backend pushed to the devices that installationOf registered.
 */
package com.melribex.psst;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.parse.ParseFacebookUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;

public class FriendsTest extends AppTest {
	@Test
	public void friendsTabListsFriendsOnTheAppAndTellsThemTheFirstTime() throws Exception {
		// One fresh id serves as the family name of all three users, so the row names and the
		// alert text are unique to this run.
		String family = newId(), zoeId = newId(), amyId = newId();
		String zoeDevice = installationOf(signIn(zoeId, "Zoe", family));
		String amyDevice = installationOf(signIn(amyId, "Amy", family));
		// Signed in last, this user stays the current one; of its three extra ids only two belong
		// to signed-in users, and the list is expected to show just those two.
		signIn(newId(), "Me", family, zoeId, amyId, newId());
		// With a family of, say, abc, the alert reads "Your friend Me abc has just joined PSST!";
		// joinPushes matches this exact string.
		String alert = "Your friend Me " + family + " has just joined PSST!";

		ListView list = friendsList(Robolectric.buildActivity(MainActivity.class).setup().get());
		// A second matching push would keep this wait going until its 20-second limit.
		TestSupport.until(() -> list.getCount() == 2 && joinPushes(alert).size() == 1, 20000);
		assertEquals("Amy " + family, ((TextView) list.getChildAt(0).findViewById(R.id.psstername_textView)).getText().toString());
		assertEquals("Zoe " + family, ((TextView) list.getChildAt(1).findViewById(R.id.psstername_textView)).getText().toString());
		// One push reached both friends' devices together, not one push per friend.
		assertEquals(new HashSet<>(Arrays.asList(zoeDevice, amyDevice)), joinPushes(alert).get(0));

		// A second launch loads the same friends; two more idle seconds must still leave one push,
		// so the notice goes out only the first time.
		ListView again = friendsList(Robolectric.buildActivity(MainActivity.class).setup().get());
		TestSupport.until(() -> again.getCount() == 2, 20000);
		TestSupport.idle(2000);
		assertEquals(1, joinPushes(alert).size());
	}

	@Test
	public void withNoFriendOnTheAppTheTabShowsNoResultsAndItsLinkInvites() throws Exception {
		signIn(newId(), "Lou", "Lonely", newId(), newId());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View page = main.getPageAt(1).getView();
		View noResults = page.findViewById(R.id.no_results_textview);
		TestSupport.until(() -> noResults.getVisibility() == View.VISIBLE, 20000);
		assertEquals(View.GONE, page.findViewById(R.id.feed_listview).getVisibility());

		page.findViewById(R.id.click_to_invite_friends_textview).performClick();
		TestSupport.until(() -> main.getString(R.string.invitation_Sent).equals(TestSupport.toast()), 10000);
		// The stored count of 2 equals the number of extra ids passed at sign-in.
		assertEquals(2, (int) Application.preferences.getInt("friends_shared", 0));
	}

	@Test
	public void aFriendListThatFailsToLoadIsReported() throws Exception {
		signIn(newId(), "Flo", "Expired", newId());
		// The Facebook session has ended, so Facebook refuses the friends request.
		ParseFacebookUtils.getSession().closeAndClearTokenInformation();
		// Drops toasts from the sign-in so the wait ends only on one raised by this launch.
		ShadowToast.reset();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.until(() -> TestSupport.toast() != null, 10000);
		assertEquals(main.getString(R.string.oops_try_again_later), TestSupport.toast());
	}

	private static ListView friendsList(MainActivity main) {
		return ((PullToRefreshListView) main.getPageAt(1).getView().findViewById(R.id.feed_listview)).getRefreshableView();
	}

	/** Another device of the user, registered there with the user (as the backend ties it). */
	private static String installationOf(User user) throws Exception {
		String installationId = UUID.randomUUID().toString();
		// The master key lets the installation be tied to another user without signing in as them.
		TestSupport.master("POST", "installations", "{\"deviceType\":\"android\",\"installationId\":\"" + installationId
				+ "\",\"user\":{\"__type\":\"Pointer\",\"className\":\"_User\",\"objectId\":\"" + user.getObjectId() + "\"}}");
		return installationId;
	}

	/** For each push the backend sent with this alert, the installations it went to. */
	private static List<HashSet<String>> joinPushes(String alert) throws Exception {
		// An absolute path resolved against SERVER keeps only its scheme, host and port, so the
		// endpoint sits at the host root.
		try (InputStream in = new URL(new URL(TestSupport.SERVER), "/__test/pushes").openStream()) {
			JSONArray pushes = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
			List<HashSet<String>> sent = new ArrayList<>();
			for (int i = 0; i < pushes.length(); i++) {
				JSONObject push = pushes.getJSONObject(i);
				// optString yields no match when a push has no alert, so such pushes are skipped
				// instead of throwing.
				if (!alert.equals(push.getJSONObject("body").getJSONObject("data").optString("alert"))) continue;
				HashSet<String> devices = new HashSet<>();
				JSONArray installations = push.getJSONArray("installations");
				for (int j = 0; j < installations.length(); j++) {
					devices.add(installations.getJSONObject(j).getString("installationId"));
				}
				sent.add(devices);
			}
			return sent;
		}
	}
}
