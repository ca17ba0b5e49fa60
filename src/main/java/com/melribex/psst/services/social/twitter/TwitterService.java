/*
 * Provides Twitter login through Parse. logIn hands control to ParseTwitterUtils, whose result
 * reaches TwitterLogInCallback. That callback calls fetchUser, which starts a FetchUserTask to
 * read and save the user profile, and then TwitterSaveCallback downloads the picture.
 * verifyCredentials is a separate check that blocks the calling thread.
 */
package com.melribex.psst.services.social.twitter;

import android.app.Activity;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.services.analytics.AnalyticsTracker;
import com.melribex.psst.services.social.SocialLoginService;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.ActivityResultListener;
import com.parse.ParseTwitterUtils;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class TwitterService extends SocialLoginService {

    /**
     * Both keys are read from string resources when the class is first loaded, so the application
     * context must already be available then.
     */
    public static final String consumerKey = Application.getContext().getResources().getString(R.string.twitter_consumer_key);
    public static final String consumerSecret = Application.getContext().getResources().getString(R.string.twitter_consumer_secret);

    private OAuthDialog oauthDialog;

    public TwitterService(AnalyticsTracker analyticsTracker) {
        super("TwitterService", analyticsTracker);
    }

    /**
     * The listener must also be an Activity, or the casts throw before login starts.
     */
    public void logIn(final ActivityResultListener activity, final ObjectCallback successCallback, final ObjectCallback errorCallback) {
        ParseTwitterUtils.logIn((Activity) activity, new TwitterLogInCallback(this, errorCallback, (Activity) activity, successCallback));
    }

    public void fetchUser(Activity activity, ObjectCallback successCallback, ObjectCallback errorCallback) {
        new FetchUserTask(this, successCallback, errorCallback, activity).execute();
    }

    /**
     * The request is signed with ParseTwitterUtils credentials and runs on the calling thread.
     * Returns true when Twitter accepts the credentials, and false when it refuses them or the
     * request fails. The client is shut down in every case.
     */
    public boolean verifyCredentials(Activity activity, String accessToken, String accessTokenSecret) {
        HttpClient client = new DefaultHttpClient();
        try {
            HttpGet get = new HttpGet("https://api.twitter.com/1/account/verify_credentials.json");

            ParseTwitterUtils.getTwitter().signRequest(get);
            HttpResponse response = client.execute(get);
            // Only status 200 counts as accepted; any other status, such as 401, gives false.
            return response.getStatusLine().getStatusCode() == HttpStatus.SC_OK;

        } catch (IOException e) {
            return false;
        } finally {
            client.getConnectionManager().shutdown();
        }
    }
}
