/*
 * Base class that runs every test under Robolectric with the manifest's Application and a fake
 * Facebook identity. signIn goes through WelcomeActivity the way a user would: it sets Identity so
 * that the Facebook button signs in with that profile, polls until the app starts
 * DispatchActivity, then clears recorded starts so each test sees only its own. After every test
 * the static identity and Parse state are reset, so sign-ins do not carry over between tests.
 */
package com.melribex.psst;

import android.content.Intent;

import com.facebook.Identity;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.DispatchActivity;
import com.melribex.psst.view.activities.specific.WelcomeActivity;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the real Application from the manifest, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@After
	public void resetStatics() throws Exception {
		Identity.set(null);
		TestSupport.resetParse();
	}

	/** A Facebook id no earlier run has used. */
	protected static String newId() {
		return "5" + System.nanoTime();
	}

	/**
	 * Signs in through the welcome screen's Facebook button with the given identity, as a user
	 * would, and returns the user the app saved.
	 */
	protected static User signIn(String id, String first, String last, String... friendIds) throws Exception {
		// Logs out first, so the welcome screen starts from a signed-out state.
		if (ParseUser.getCurrentUser() != null) ParseUser.logOut();
		Identity.set(new Identity(id, first, "", last, id + "@example.com", "female", "", "",
				Arrays.asList(friendIds)));
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		welcome.findViewById(R.id.facebook_login_button).performClick();
		TestSupport.until(() -> {
			Intent started = shadowOf(welcome.getApplication()).peekNextStartedActivity();
			return started != null && DispatchActivity.class.getName().equals(started.getComponent().getClassName());
		}, 20000);
		shadowOf(welcome.getApplication()).clearNextStartedActivities();
		return (User) ParseUser.getCurrentUser();
	}
}
