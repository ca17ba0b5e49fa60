/*
 * Receives a result typed as ParseException. When configManager reports that the app version is
 * unsupported, it closes every tracked activity and launches UpdateAppActivity with a fast fade.
 */
package com.melribex.psst.view;

import android.app.Activity;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.UpdateAppActivity;
import com.parse.ParseException;

final class UpdateCheckCallback implements ObjectCallback {
    final Activity activity;

    UpdateCheckCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a ParseException or null; any other type throws ClassCastException.
        // Its value does not affect the outcome.
        checkUpdate((ParseException) result);
    }

    public void checkUpdate(ParseException result) {

        // Only isVersionSupported() decides. When it is false, all activities close and UpdateAppActivity
        // starts.
        if (!Application.configManager.isVersionSupported()) {
            Application.activityManager.finishAll();
            Application.activityManager
                    .launchActivity(
                            activity,
                            UpdateAppActivity.class,
                            null,
                            R.anim.fast_fade_in,
                            R.anim.fast_fade_out);
        }
    }
}
