/*
 * Handles the result of a Parse login. A failed login passes the Parse error to errorCallback. A
 * successful one sets the user's state to 1, refreshes the app's user session and then asks the
 * service to load the profile, passing on the same activity and both callbacks.
 */
package com.melribex.psst.services.social;

import android.app.Activity;
import android.content.Context;

import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.ActivityResultListener;
import com.melribex.psst.view.dialog.ProgressDialogHelper;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

class LogInDoneCallback implements LogInCallback {

    final FacebookLoginService service;
    final ActivityResultListener resultListener;
    final ObjectCallback errorCallback;
    final Activity activity;
    final ObjectCallback successCallback;

    LogInDoneCallback(FacebookLoginService service, ActivityResultListener resultListener, ObjectCallback errorCallback, Activity activity, ObjectCallback successCallback) {
        this.service = service;
        this.resultListener = resultListener;
        this.errorCallback = errorCallback;
        this.activity = activity;
        this.successCallback = successCallback;
    }

    @Override
    public void done(ParseUser user, ParseException err) {
        // The listener must also be a Context, or this cast throws out of done. The signing-in
        // message is shown on both the error and the success path.
        ProgressDialogHelper.showMessage((Context) resultListener, R.string.signing_in);
        if (user == null) {
            try {
                errorCallback.onResult(err);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            user.put("state", 1);
            Application.userSession.refresh();
            service.loadProfile(activity, successCallback, errorCallback, false);
        }
    }
}
