/*
 * Covers posting to Twitter from the drawer. The first post opens an OAuthDialog, whose WebView
 * loads the authorization page. The test plays the user's answer by handing a callback URL to the
 * app's WebViewClient: either the page's real redirect or a made-up denial. After a grant, a
 * second post goes out without a dialog and is refused as a duplicate. After a denial, the next
 * post asks again.
 */
package com.melribex.psst;

import android.app.Dialog;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melribex.psst.services.social.twitter.OAuthDialog;
import com.melribex.psst.view.adapters.DrawerItem;
import com.melribex.psst.view.activities.specific.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class TweetTest extends AppTest {
	@Test
	public void postOnTwitterSignsInOnceThenTweetsAndRefusesTheSameTweetTwice() throws Exception {
		signIn(newId(), "Tia", "Tweeter");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView drawer = (ListView) main.findViewById(R.id.left_drawer);

		drawer.performItemClick(null, DrawerItem.POST_TWITTER.ordinal(), 0);
		WebView page = authorizationPage();
		// The page URL shows up some time after the click, so the test waits for it before reading
		// it.
		TestSupport.until(() -> shadowOf(page).getLastLoadedUrl() != null, 10000);
		allow(page);
		TestSupport.until(() -> main.getString(R.string.post_successful_twitter).equals(TestSupport.toast()), 10000);

		ShadowToast.reset();
		// Resetting dialogs drops the first sign-in dialog, so the check below sees only dialogs
		// shown by the second post.
		ShadowDialog.reset();
		drawer.performItemClick(null, DrawerItem.POST_TWITTER.ordinal(), 0);
		TestSupport.until(() -> main.getString(R.string.post_duplicated_twitter).equals(TestSupport.toast()), 10000);
		// The absence of an OAuthDialog on the second post shows the earlier sign-in was kept.
		for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof OAuthDialog);
	}

	@Test
	public void cancellingOnTheAuthorizationPageToastsTheFailureAndAsksAgainNextTime() throws Exception {
		signIn(newId(), "Cy", "Canceller");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView drawer = (ListView) main.findViewById(R.id.left_drawer);

		drawer.performItemClick(null, DrawerItem.POST_TWITTER.ordinal(), 0);
		WebView page = authorizationPage();
		TestSupport.until(() -> shadowOf(page).getLastLoadedUrl() != null, 10000);
		// Where Twitter sends the page when the user cancels: the callback with "denied", no verifier.
		String token = Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("oauth_token");
		// No request is made here. The oauth_token from the loaded page's query is echoed back, so
		// the callback names the pending request.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "x-oauthflow-twitter://callback?denied=" + token);
		TestSupport.until(() -> main.getString(R.string.login_failed_twitter_try_email).equals(TestSupport.toast()), 10000);

		ShadowDialog.reset();
		drawer.performItemClick(null, DrawerItem.POST_TWITTER.ordinal(), 0);
		// authorizationPage throws when no OAuthDialog is shown, so this call by itself asserts
		// that a new dialog opened.
		authorizationPage();
	}

	/** The web page of the sign-in dialog that the app opens. */
	private static WebView authorizationPage() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof OAuthDialog) {
				// The WebView is expected as the first child of the dialog's content frame; any
				// other layout makes the cast fail.
				return (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
			}
		}
		throw new AssertionError("no Twitter sign-in dialog");
	}

	/**
	 * The user allows the app on the authorization page the WebView loaded; the page then sends
	 * the WebView to the app's callback address, which the app's WebViewClient is handed.
	 */
	private static void allow(WebView page) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
		// Redirects are not followed, so the 302's Location header, the callback address, can be
		// handed to the client instead of being fetched.
		c.setInstanceFollowRedirects(false);
		assertEquals(302, c.getResponseCode());
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, c.getHeaderField("Location"));
	}
}
