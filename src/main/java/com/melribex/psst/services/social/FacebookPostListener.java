package com.melribex.psst.services.social;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.melribex.psst.R;

/**
 * Login listener for posting. Once a session exists it stores the token and opens the feed
 * dialog.
 */
/*package*/ class FacebookPostListener implements Facebook.DialogListener {

    final FacebookService owner;
    final String name;
    final String link;
    final byte[] pictureBytes;
    final String pictureUrl;
    final String description;
    final Activity activity;

    FacebookPostListener(FacebookService owner, String name, String link, byte[] pictureBytes, String pictureUrl, String description, Activity activity) {
        this.owner = owner;
        this.name = name;
        this.link = link;
        this.pictureBytes = pictureBytes;
        this.pictureUrl = pictureUrl;
        this.description = description;
        this.activity = activity;
    }

    @Override
    public void onComplete(Bundle bundle) {
        // Stores the token so later authorize calls can restore the session. owner.preferences
        // must already be set by authorize.
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putString("access_token", owner.facebook.getAccessToken());
        editor.putLong("access_expires", owner.facebook.getAccessExpires());
        editor.apply();

        Bundle params = new Bundle();
        params.putString("name", name);
        params.putString("link", link);
        params.putString("display", "page");

        // Raw bytes take precedence over the URL under "picture".
        if (pictureBytes == null) {
            params.putString("picture", pictureUrl);
        } else {
            params.putByteArray("picture", pictureBytes);
        }

        params.putString("description", description);
        params.putString("app_id", FacebookService.appId);

        owner.facebook.dialog(activity, "feed", params, new PostCallbackListener(this));
    }

    @Override
    public void onFacebookError(FacebookError e) {
        // SDK errors and dialog errors show the same message. onCancel does nothing.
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
