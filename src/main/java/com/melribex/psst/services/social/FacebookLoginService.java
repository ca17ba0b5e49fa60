/*
 * Drives Facebook login and Graph requests through the Parse Facebook session. Each public method
 * builds a login call or Graph Request and passes its result to a callback object.
 * LogInDoneCallback, ProfileCallback, FriendsCallback, MeCallback and PostToWallCallback each
 * receive this service, so they can chain further steps, such as loadProfile after a login. Every
 * request reads ParseFacebookUtils.getSession() at the moment it is built.
 */
package com.melribex.psst.services.social;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;
import com.melribex.psst.services.analytics.AnalyticsTracker;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.ActivityResultListener;
import com.parse.ParseFacebookUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Facebook sign-in, profile, friends and wall posts. Every call returns at once, and results
 * arrive later through the given callbacks.
 */
public class FacebookLoginService extends SocialLoginService {

    public FacebookLoginService(AnalyticsTracker analyticsTracker) {
        super("FacebookService", analyticsTracker);
    }

    /**
     * The activity must be both an ActivityResultListener and an Activity, or the cast throws
     * ClassCastException. A successful login goes on to loadProfile with showProgress false.
     */
    public void logInWithFacebook(final ActivityResultListener activity, final ObjectCallback successCallback, final ObjectCallback errorCallback) {
        // These read permissions cover the profile, email and friend list that loadProfile and
        // loadFriends later request.
        List<String> permissions = Arrays.asList("public_profile", "email", "user_friends");

        ParseFacebookUtils.logIn(permissions, (Activity) activity, new LogInDoneCallback(this, activity, errorCallback, (Activity) activity, successCallback));
    }

    /**
     * With showProgress true, a successful save never calls successCallback; only errors are
     * reported. With false, the signing-in message is shown and success is reported after the
     * save.
     */
    public void loadProfile(final Activity activity, final ObjectCallback successCallback, final ObjectCallback errorCallback, boolean showProgress) {
        // The Graph API returns only the fields named here, so any other profile field must be
        // added to this list before it can be read.
        String fields = "cover,first_name,middle_name,last_name,email,gender,relationship_status";
        Bundle params = new Bundle();
        params.putString("fields", fields);

        // executeAsync returns at once; ProfileCallback runs later with the response and the
        // showProgress flag.
        new Request(ParseFacebookUtils.getSession(), "/v1.0/me", params, HttpMethod.GET,
            new ProfileCallback(this, showProgress, activity, successCallback, errorCallback)).executeAsync();
    }


    public void loadFriends(final Activity activity, final ObjectCallback successCallback, final ObjectCallback errorCallback) {
        // On success, successCallback receives a List<String> of friend ids.
        new Request(ParseFacebookUtils.getSession(), "/me/friends", null, HttpMethod.GET, new FriendsCallback(this, successCallback, errorCallback)).executeAsync();
    }

    public void loadMe(final Activity activity, final ObjectCallback successCallback, final ObjectCallback errorCallback) {
        // A returned user starts PictureTask, and success is reported from downloadBitmap rather
        // than here.
        Request.newMeRequest(ParseFacebookUtils.getSession(), new MeCallback(this, successCallback, activity, errorCallback)).executeAsync();
    }

    public void postToWall(Activity activity, String name, String url, String pictureUrl, byte[] picture, String description) {
        // Posting needs publish_actions, which is requested separately from the read permissions
        // asked for at login.
        List<String> permissions = Arrays.asList("publish_actions");

        Session.NewPermissionsRequest permissionRequest = new Session.NewPermissionsRequest(activity, permissions);

        // The post parameters are built and captured in the Request before any permission is
        // granted, so they are fixed at call time.
        Bundle postParams = new Bundle();
        postParams.putString("name", name);
        postParams.putString("link", url);
        postParams.putString("display", "page");
        // A byte array takes priority, and pictureUrl is sent only when picture is null.
        if(picture == null) {
            postParams.putString("picture", pictureUrl);
        } else {
            postParams.putByteArray("picture", picture);
        }
        postParams.putString("description", description);

        // The post goes out once the publish permission is granted. A successful post gives a toast
        // and an analytics event; a refused permission or a failed post is reported.
        permissionRequest.setCallback(new PublishPermissionCallback(activity,
            new Request(ParseFacebookUtils.getSession(), "/me/feed", postParams, HttpMethod.POST, new PostToWallCallback(this, activity))));
        // Starts the permission flow; the post itself runs later from PublishPermissionCallback,
        // after this method has returned.
        ParseFacebookUtils.getSession().requestNewPublishPermissions(permissionRequest);
    }
}
