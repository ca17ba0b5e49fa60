/*
 * Handles the result of a Parse Twitter login. A failed login reports the Parse error. A
 * successful one refreshes the app's user session and calls fetchUser with the same activity and
 * callbacks, which continues in a background task.
 */
package com.melribex.psst.services.social.twitter;

import android.app.Activity;

import com.melribex.psst.Application;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

class TwitterLogInCallback implements LogInCallback {

    final TwitterService service;
    final ObjectCallback errorCallback;
    final Activity activity;
    final ObjectCallback successCallback;

    TwitterLogInCallback(TwitterService service, ObjectCallback errorCallback, Activity activity, ObjectCallback successCallback) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.activity = activity;
        this.successCallback = successCallback;
    }

    @Override
    public void done(ParseUser user, ParseException err) {
        try {
            if (user == null) {
                try {
                    errorCallback.onResult(err);
                } catch (Exception exception) {
                    // If reporting the error throws, errorCallback is called a second time with
                    // that exception; a throw from the second call is printed by the outer catch.
                    errorCallback.onResult(exception);
                }
            } else {
                try {
                    Application.userSession.refresh();
                    service.fetchUser(activity, successCallback, errorCallback);
                } catch (Exception exception) {
                    errorCallback.onResult(exception);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
