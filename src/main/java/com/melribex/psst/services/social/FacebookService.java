package com.melribex.psst.services.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.android.Facebook;
import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.services.analytics.AnalyticsTracker;
import com.melribex.psst.util.ResourceUtils;
import com.melribex.psst.view.activities.ObjectCallback;

/**
 * setActivity must run first, because it creates the Facebook client. Until then facebook is null.
 */
public class FacebookService extends SocialService {

    /**
     * onActivityResult forwards only results carrying this request code.
     */
    public static final int REQUEST_CODE = 32665;
    /*package*/ static final String appId = ResourceUtils.getString(Application.getContext(), R.string.facebook_app_id);
    /*package*/ SharedPreferences preferences;
    /*package*/ Facebook facebook;

    public FacebookService(AnalyticsTracker analytics) {
        super("FacebookService", analytics);
    }

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        // Each call makes a fresh client with no token. authorize reloads the token from
        // preferences.
        facebook = new Facebook(appId);
    }

    /**
     * Posts only when a session is already valid, and never prompts for login. The listener's
     * onComplete uses preferences, which only authorize sets.
     */
    public void postToWallAuthenticated(Activity activity, final String name, final String link, final String image, final byte[] imageBytes, final String description) {

        trackEvent("postToWallAuthenticated", "PostToWall Authenticated - Init");

        Facebook.DialogListener postListener = createPostListener(activity, name, link, image, imageBytes, description);
        if (facebook.isSessionValid()) postListener.onComplete(null);
    }

    public void postToWall(Activity activity, final String name, final String link, final String image, final byte[] imageBytes, final String description) {

        trackEvent("postToWall", "PostToWall - Init");

        Facebook.DialogListener postListener = createPostListener(activity, name, link, image, imageBytes, description);
        // Opens the login dialog when there is no valid session, and the listener then fires after
        // login. With a valid session the line below fires it directly.
        authorize(activity, postListener);
        if (facebook.isSessionValid()) postListener.onComplete(null);
    }

    private Facebook.DialogListener createPostListener(Activity activity, String name, String link, String image, byte[] imageBytes, String description) {
        return new FacebookPostListener(this, name, link, imageBytes, image, description, activity);
    }

    public void authorize(Activity activity, Facebook.DialogListener listener){
        // Tokens are stored in a preferences file named after the activity class, so each activity
        // keeps its own token.
        preferences = activity.getSharedPreferences(activity.getClass().getName(), Context.MODE_PRIVATE);
        String accessToken = preferences.getString("access_token", null);
        // 0 means no stored expiry, so the client value is left as it is.
        long expires = preferences.getLong("access_expires", 0);
        if (accessToken != null) facebook.setAccessToken(accessToken);
        if(expires != 0) facebook.setAccessExpires(expires);
        if(!facebook.isSessionValid()) facebook.authorize(activity, new String[] {"publish_actions"}, listener);
    }

    public void inviteFriends(Activity activity, String title, String message, ObjectCallback callback) {

        trackEvent("inviteFriends", "inviteFriends - Init");

        Facebook.DialogListener inviteListener = createInviteListener(activity, title, message, callback);
        authorize(activity, inviteListener);

        if (facebook.isSessionValid()) inviteListener.onComplete(null);
    }

    private Facebook.DialogListener createInviteListener(Activity activity, String title, String message, ObjectCallback callback) {
        return new InviteFriendsListener(this, message, title, activity, callback);
    }

    /**
     * Results that are not RESULT_OK never reach authorizeCallback, so the login listener gets no
     * callback for them.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data){
        if (resultCode == Activity.RESULT_OK && REQUEST_CODE == requestCode)
            facebook.authorizeCallback(requestCode, resultCode, data);
    }
}
