/*
 * tweet formats the status. It posts at once with the stored token, or, when either preference is
 * missing, opens OAuthDialog with this object as both AuthListener and LoginCallback. onSuccess
 * posts pendingStatus with the token onLogin stored, so onLogin must run before onSuccess.
 * pendingStatus, accessToken and oauthDialog carry the state between those calls.
 */
package com.melribex.psst.services.social.twitter;

import android.app.Activity;
import android.os.AsyncTask;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.services.analytics.AnalyticsTracker;
import com.melribex.psst.services.social.SocialService;
import com.melribex.psst.view.ViewUtils;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Tweets for the user. Without a stored token it first opens OAuthDialog, and the tweet goes out
 * once the sign-in succeeds. The Twitter API address is twitter4j's (twitter4j.properties).
 */
public class TwitterAuth extends SocialService implements OAuthDialog.AuthListener, OAuthDialog.LoginCallback {

    /**
     * Twitter's error code for a status that repeats the previous one.
     */
    private static final int DUPLICATE_STATUS_ERROR = 187;

    private OAuthDialog oauthDialog;
    private AccessToken accessToken;
    private String pendingStatus;

    public TwitterAuth(AnalyticsTracker analytics) {
        super("TwitterService", analytics);
    }

    static Twitter createTwitter(AccessToken accessToken) {
        // Each client is built from a fresh configuration holding the app's consumer key pair,
        // then bound to the user's token.
        ConfigurationBuilder conf = new ConfigurationBuilder()
                .setOAuthConsumerKey(TwitterService.consumerKey)
                .setOAuthConsumerSecret(TwitterService.consumerSecret);
        return new TwitterFactory(conf.build()).getInstance(accessToken);
    }

    public void tweet(Activity activity, String text, String url) {
        trackEvent("tweet", "Tweet - Init");
        setActivity(activity);
        // Text and url are joined by one space, so text Hi and url U give "Hi U".
        String status = String.format("%s %s", text, url);

        String token = Application.preferences.getString(OAuthDialog.ACCESS_TOKEN_KEY, null);
        String tokenSecret = Application.preferences.getString(OAuthDialog.ACCESS_TOKEN_SECRET_KEY, null);
        // Both token and secret are needed; if only one is stored, the dialog opens again.
        if (token == null || tokenSecret == null) {
            // The status waits for onSuccess.
            pendingStatus = status;
            oauthDialog = new OAuthDialog(activity, this, this);
            oauthDialog.show();
        } else {
            new TweetTask(activity, new AccessToken(token, tokenSecret), status).execute();
        }
    }

    @Override
    public void onLogin(AccessToken accessToken, String name) {
        this.accessToken = accessToken;
    }

    @Override
    public void onSuccess(String message) {
        oauthDialog.dismiss();
        new TweetTask(activity, accessToken, pendingStatus).execute();
        // Cleared after the task is created, since TweetTask already holds its own reference to
        // the status.
        pendingStatus = null;
    }

    @Override
    public void onError(String message) {
        oauthDialog.dismiss();
        // The pending status is dropped on failure, so a later call to tweet must supply it again.
        pendingStatus = null;
        ViewUtils.showResourceToast(activity, R.string.login_failed_twitter_try_email);
    }

    /**
     * Posts the status off the UI thread and toasts the outcome.
     */
    static class TweetTask extends AsyncTask<Void, Void, Integer> {
        final Activity activity;
        final AccessToken accessToken;
        final String status;

        TweetTask(Activity activity, AccessToken accessToken, String status) {
            this.activity = activity;
            this.accessToken = accessToken;
            this.status = status;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            try {
                // updateStatus runs on the AsyncTask's background thread, and a new client is
                // built for each post.
                createTwitter(accessToken).updateStatus(status);
                return R.string.post_successful_twitter;
            } catch (TwitterException e) {
                e.printStackTrace();
                // Any other TwitterException, network failures included, falls back to the sign-in
                // failure message.
                if (e.getErrorCode() == DUPLICATE_STATUS_ERROR) {
                    return R.string.post_duplicated_twitter;
                }
                return R.string.login_failed_twitter_try_email;
            }
        }

        @Override
        protected void onPostExecute(Integer message) {
            // Runs on the UI thread, which is why the toast can be shown from here.
            ViewUtils.showResourceToast(activity, message);
        }
    }
}
