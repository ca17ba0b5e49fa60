/*
 * Checks the invite prompt and the drawer's sharing entries on MainActivity. Invites go through a
 * backend round trip that ends in a toast and raises the stored friends_shared counter. The other
 * entries only queue intents, which the test reads back from the shadow application in click
 * order. The two helpers keep each lookup to one call.
 */
package com.melribex.psst;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melribex.psst.view.adapters.DrawerItem;
import com.melribex.psst.view.activities.specific.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareTest extends AppTest {
	@Test
	public void invitingFromThePromptAndTheDrawerSendsRequestsAndCountsTheRecipients() throws Exception {
		// Two further ids follow the names. Each invite below is expected to add 2 to
		// friends_shared.
		signIn(newId(), "Ivy", "Inviter", newId(), newId());
		Robolectric.buildActivity(MainActivity.class).setup(); // the prompt comes on the second launch
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.findViewById(R.id.ok).performClick();
		TestSupport.until(() -> main.getString(R.string.invitation_Sent).equals(TestSupport.toast()), 10000);
		// After the prompt's invite the counter reads 2. The drawer invite below adds 2 more, for
		// 4.
		assertEquals(2, (int) Application.preferences.getInt("friends_shared", 0));

		// Resetting drops the first invite's toast, so it cannot satisfy the next wait.
		ShadowToast.reset();
		// Clicks pass a null view and id 0; only the position, the DrawerItem ordinal, selects the
		// entry.
		drawer(main).performItemClick(null, DrawerItem.FACEBOOK_FRIENDS.ordinal(), 0);
		TestSupport.until(() -> main.getString(R.string.invitation_Sent).equals(TestSupport.toast()), 10000);
		assertEquals(4, (int) Application.preferences.getInt("friends_shared", 0));
	}

	@Test
	public void drawerSharesTheAppPostsItRatesLikesAndContacts() throws Exception {
		signIn(newId(), "Sam", "Sharer");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView drawer = drawer(main);
		String text = main.getString(R.string.generic_share_text), store = main.getString(R.string.gp_app_url);

		drawer.performItemClick(null, DrawerItem.INVITE.ordinal(), 0);
		// The invite entry queues a chooser, and the shared text sits in the chooser's inner
		// intent under EXTRA_TEXT.
		String shared = started(main).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared, shared.startsWith(text) && shared.contains(store) && shared.contains(main.getString(R.string.ios_app_url)));

		drawer.performItemClick(null, DrawerItem.POST_FACEBOOK.ordinal(), 0);
		TestSupport.until(() -> main.getString(R.string.post_successful).equals(TestSupport.toast()), 10000);

		drawer.performItemClick(null, DrawerItem.POST_GOOGLE.ordinal(), 0);
		Intent plus = started(main);
		// The Google+ share is aimed straight at that package and carries only the plain share
		// text, unlike the invite text, which also holds store links.
		assertEquals("com.google.android.apps.plus", plus.getPackage());
		assertEquals(text, plus.getStringExtra(Intent.EXTRA_TEXT));

		drawer.performItemClick(null, DrawerItem.RATE.ordinal(), 0);
		assertEquals("market://details?id=com.melribex.psst", started(main).getDataString());
		drawer.performItemClick(null, DrawerItem.LIKE_ON_FACEBOOK.ordinal(), 0);
		assertEquals(main.getString(R.string.app_facebook_web_url), started(main).getDataString());
		drawer.performItemClick(null, DrawerItem.TERMS_OF_USE.ordinal(), 0);
		assertEquals(main.getString(R.string.psst_terms_of_use_url), started(main).getDataString());
		drawer.performItemClick(null, DrawerItem.CONTACT_US.ordinal(), 0);
		// Contact us also queues a chooser. The address is the first entry of the inner intent's
		// EXTRA_EMAIL array.
		Intent mail = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(main.getString(R.string.app_contact_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	private static ListView drawer(MainActivity main) {
		return (ListView) main.findViewById(R.id.left_drawer);
	}

	/**
	 * Each call takes the next queued intent, so calls must follow the clicks one for one or the
	 * assertions read the wrong intent.
	 */
	private static Intent started(MainActivity main) {
		return shadowOf(main.getApplication()).getNextStartedActivity();
	}
}
