/*
 * Links the publish-permission request to the wall post prepared in advance. postToWall builds the
 * post Request first and wraps it here. call then runs the Request when the exception is null, or
 * passes the exception and the activity to ErrorLogger.
 */
package com.melribex.psst.services.social;

import android.app.Activity;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.melribex.psst.logging.ErrorLogger;

/**
 * Sends the wall post once the publish permission request completes. A failed request is
 * reported and nothing is posted.
 */
class PublishPermissionCallback implements Session.StatusCallback {

    final Activity activity;
    final Request postRequest;

    PublishPermissionCallback(Activity activity, Request postRequest) {
        this.activity = activity;
        this.postRequest = postRequest;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (exception == null) {
            postRequest.executeAsync();
        } else {
            ErrorLogger.reportError(activity, exception);
        }
    }
}
