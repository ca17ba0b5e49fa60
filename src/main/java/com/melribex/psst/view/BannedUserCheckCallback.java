/*
 * Runs when a user fetch completes. If the session's current user is flagged as banned, it closes
 * every tracked activity and opens BannedUserActivity with a fast fade.
 */
package com.melribex.psst.view;

import android.app.Activity;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.activities.specific.BannedUserActivity;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

final class BannedUserCheckCallback implements GetCallback<ParseObject> {
    final Activity activity;

    BannedUserCheckCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseObject user, ParseException e) {

        // The check reads the session's current user, not the user or exception passed in. A null
        // current user leaves everything as it is.
        if (Application.userSession.getCurrentUser() != null
                && Application.userSession.getCurrentUser().isBanned()) {
            Application.activityManager.finishAll();
            Application.activityManager
                    .launchActivity(
                            activity,
                            BannedUserActivity.class,
                            null,
                            R.anim.fast_fade_in,
                            R.anim.fast_fade_out);
        }
    }
}
