/*
 * Robolectric tests for the two screens that lock the app: a ban set on the user's backend record,
 * and a minimum version in the backend config above the app's own. Each test signs in, lets
 * MainActivity settle, clears recorded starts and changes backend data with master rights. It then
 * pauses and resumes the main screen so its checks run again, and expects that screen to finish
 * and start the blocking one. The blocking screen is built from the captured intent, and its links
 * are clicked to check the intents they start.
 */
package com.melribex.psst;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.BannedUserActivity;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.UpdateAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BannedAndUpdateTest extends AppTest {
	@Test
	public void bannedUserIsSentToTheBannedScreenWhoseContactLinkWritesToSupport() throws Exception {
		User me = signIn(newId(), "Bea", "Banned");
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		TestSupport.idle(1000);
		// Dropping starts made during set-up lets nextStarted see only what the resume triggers.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

		TestSupport.master("PUT", "users/" + me.getObjectId(), "{\"banned\":true}");
		// pause().resume() replays the lifecycle without recreating the activity.
		main.pause().resume();
		Intent banned = nextStarted(BannedUserActivity.class);
		assertTrue(main.get().isFinishing());

		BannedUserActivity screen = Robolectric.buildActivity(BannedUserActivity.class, banned).setup().get();
		screen.findViewById(R.id.context_us_textview).performClick();
		assertSupportMail();
	}

	/** The app's config manager runs on Robolectric's clock, so that a minute can pass. */
	@Test
	@Config(instrumentedPackages = "com.melribex.psst.parse")
	public void configAboveTheAppsVersionOpensTheUpdateScreenWithStoreAndContactLinks() throws Exception {
		signIn(newId(), "Otto", "Outdated");
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		TestSupport.idle(1000);
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

		Intent update;
		TestSupport.master("PUT", "config", "{\"params\":{\"AndroidMinVersion\":\"99\"}}");
		// The config is shared backend state, so it is restored in finally even if the update
		// screen never opens.
		try {
			// The app fetches the config at most once a minute.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
			main.pause().resume();
			update = nextStarted(UpdateAppActivity.class);
		} finally {
			TestSupport.master("PUT", "config", "{\"params\":{\"AndroidMinVersion\":\"1\"}}");
		}
		assertTrue(main.get().isFinishing());

		UpdateAppActivity screen = Robolectric.buildActivity(UpdateAppActivity.class, update).setup().get();
		assertEquals("😉", ((TextView) screen.findViewById(R.id.update_emoji)).getText().toString());
		screen.findViewById(R.id.open_playstore_textview).performClick();
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.melribex.psst", store.getDataString());
		screen.findViewById(R.id.context_us_textview).performClick();
		assertSupportMail();
	}

	/** Waits for the app to start an activity of the class and returns its intent. */
	private static Intent nextStarted(Class<?> activity) throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// A one-element array lets the lambda store the match, since captured locals must be
		// effectively final.
		Intent[] found = new Intent[1];
		TestSupport.until(() -> {
			// Each poll consumes one recorded start, so starts of other classes are dropped along
			// the way.
			Intent next = app.getNextStartedActivity();
			if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
				found[0] = next;
			}
			return found[0] != null;
		}, 15000);
		return found[0];
	}

	private static void assertSupportMail() {
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual mail intent, which is unpacked from EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
