/*
 * Walks the first-run path. With no user, DispatchActivity sends to WelcomeActivity. After signIn,
 * the user holds the joined nickname, the Facebook flag and the social id, and a master-key query
 * shows the backend stored the user. A second dispatch then goes to MainActivity.
 */
package com.melribex.psst;

import android.app.Activity;
import android.content.Intent;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.specific.DispatchActivity;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.activities.specific.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {
	@Test
	public void launchOpensWelcomeThenSignInSavesProfileAndNextLaunchOpensMain() throws Exception {
		Activity launcher = Robolectric.buildActivity(DispatchActivity.class).setup().get();
		Intent next = shadowOf(launcher.getApplication()).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

		String id = newId();
		User user = signIn(id, "Ada", "Lovelace");
		assertEquals("Ada Lovelace", user.getString("nickname"));
		assertTrue(user.getBoolean("facebookLogin"));
		assertEquals(id, user.getString("socialId"));
		// The JSON where clause must be URL-encoded to travel in the query string. The raw
		// response is only searched for the nickname.
		assertTrue(TestSupport.master("GET", "users?where="
				+ URLEncoder.encode("{\"socialId\":\"" + id + "\"}", "UTF-8"), null).contains("Ada Lovelace"));

		// This is the same launcher as before, but with a signed-in user it now targets
		// MainActivity.
		Activity dispatch = Robolectric.buildActivity(DispatchActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(),
				shadowOf(dispatch.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}
}
