package com.melribex.psst.services.social;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;

/**
 * Login listener for inviteFriends. Once a session exists it stores the token and opens the
 * request dialog.
 */
/*package*/ class InviteFriendsListener implements Facebook.DialogListener {

    final FacebookService owner;
    final String message;
    final String title;
    final Activity activity;
    final ObjectCallback callback;

    InviteFriendsListener(FacebookService owner, String message, String title, Activity activity, ObjectCallback callback) {
        this.owner = owner;
        this.message = message;
        this.title = title;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onComplete(Bundle bundle) {
        // inviteFriends always calls authorize first, so owner.preferences is set.
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putString("access_token", owner.facebook.getAccessToken());
        editor.putLong("access_expires", owner.facebook.getAccessExpires());
        editor.apply();

        final Bundle params = new Bundle();
        params.putString("message", message);
        params.putString("title", title);
        params.putString("app_id", FacebookService.appId);

        // InviteCompleteListener handles the result.
        owner.facebook.dialog(activity, "apprequests", params, new InviteCompleteListener(this));
    }

    @Override
    public void onFacebookError(FacebookError e) {
        // Errors show the login-failure toast. On error or cancel the callback is never called.
        Toast.makeText(activity, R.string.login_failed_facebook_try_email, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(DialogError e) {
        Toast.makeText(activity, R.string.login_failed_facebook_try_email, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel() {

    }

}
