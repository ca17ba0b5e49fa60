/*
 * Checks WelcomeActivity under Robolectric. The first test idles through the intro in small steps
 * and records the order in which five views appear, the sounds played by the time the logo shows
 * and the URLs its links open. The second alters backend user records, marking one banned and
 * making another read-only, and then taps the Facebook login through tapLogin.
 */
package com.melribex.psst;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.Identity;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.BannedUserActivity;
import com.melribex.psst.view.activities.specific.WelcomeActivity;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeTest extends AppTest {
	@Test
	public void introPlaysInOrderAndLinksOpenTheirSites() throws Exception {
		final List<DataSource> played = new ArrayList<DataSource>();
		// Records every data source the app hands to a media player, in order, and supplies empty
		// media info so preparing it succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo();
		});
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		View[] views = { welcome.findViewById(R.id.welcome_logo), welcome.findViewById(R.id.welcome_title1),
				welcome.findViewById(R.id.welcome_title2), welcome.findViewById(R.id.facebook_login_button),
				welcome.findViewById(R.id.welcome_container) };
		List<Integer> shownCounts = new ArrayList<Integer>();
		List<Integer> soundsAtLogo = new ArrayList<Integer>();
		// Idles TestSupport.idle(10) per step, at most 1000 steps, until the container is shown.
		for (int i = 0; i < 1000 && !views[4].isShown(); i++) {
			TestSupport.idle(10);
			int shown = 0;
			while (shown < views.length && views[shown].isShown()) shown++;
			for (int v = shown; v < views.length; v++) assertEquals(View.INVISIBLE, views[v].getVisibility());
			// Only changes are recorded: the expected 1, 2, 3, 5 means logo, then each title, then
			// button and container in the same polling step.
			if (shownCounts.isEmpty() || shownCounts.get(shownCounts.size() - 1) != shown) {
				shownCounts.add(shown);
				// When the logo first counts, exactly one source must have been played, and that
				// source must be the welcome raw resource checked below.
				if (shown == 1) soundsAtLogo.add(played.size());
			}
		}
		assertEquals(Arrays.asList(1, 2, 3, 5), shownCounts);
		assertEquals(Arrays.asList(1), soundsAtLogo);
		assertEquals(DataSource.toDataSource("android.resource://com.melribex.psst/" + R.raw.welcome), played.get(0));

		views[4].findViewById(R.id.npe_logo).performClick();
		assertView(welcome, R.string.npe_url);
		TextView terms = welcome.findViewById(R.id.privacy_policy_agree_textview);
		Spanned text = (Spanned) terms.getText();
		ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
		assertEquals(2, links.length);
		for (ClickableSpan link : links) {
			link.onClick(terms);
			assertView(welcome, R.string.psst_terms_of_use_url);
		}
	}

	@Test
	public void bannedAccountOpensBannedScreenAndOtherFailuresToast() throws Exception {
		String id = newId();
		User user = signIn(id, "Banned", "User");
		TestSupport.master("PUT", "users/" + user.getObjectId(), "{\"banned\":true}");
		WelcomeActivity welcome = tapLogin(id);
		// The banned screen is started through the application, so the application's shadow is
		// polled; the user must also end up logged out.
		TestSupport.until(() -> shadowOf(welcome.getApplication()).peekNextStartedActivity() != null, 20000);
		assertEquals(BannedUserActivity.class.getName(),
				shadowOf(welcome.getApplication()).getNextStartedActivity().getComponent().getClassName());
		assertNull(ParseUser.getCurrentUser());

		// The server refuses the profile save for another reason: the user may no longer write it.
		String other = newId();
		User locked = signIn(other, "Locked", "User");
		TestSupport.master("PUT", "users/" + locked.getObjectId(), "{\"ACL\":{\"*\":{\"read\":true}}}");
		WelcomeActivity again = tapLogin(other);
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		// While signing in, the progress dialog shows signing_in; on refusal it is dismissed, a
		// toast suggests email and no screen is started.
		assertEquals(again.getString(R.string.signing_in), shadowOf(progress).getMessage().toString());
		TestSupport.until(() -> ShadowToast.getLatestToast() != null, 20000);
		assertFalse(progress.isShowing());
		assertEquals(again.getString(R.string.login_failed_facebook_try_email), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(again.getApplication()).getNextStartedActivity());
		assertNull(ParseUser.getCurrentUser());
	}

	/**
	 * Logs out and installs a Facebook Identity carrying the given id, with no middle name,
	 * gender, cover, picture or friends, then taps the login button on a new WelcomeActivity.
	 */
	private static WelcomeActivity tapLogin(String id) throws Exception {
		ParseUser.logOut();
		Identity.set(new Identity(id, "Again", "", "User", id + "@example.com", "", "", "", new ArrayList<String>()));
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		welcome.findViewById(R.id.facebook_login_button).performClick();
		return welcome;
	}

	/**
	 * getNextStartedActivity consumes the recorded intent, so each call checks the one started
	 * since the last check.
	 */
	private static void assertView(WelcomeActivity welcome, int urlId) throws Exception {
		TestSupport.idle(10);
		Intent opened = shadowOf(welcome.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(welcome.getString(urlId), opened.getDataString());
	}
}
