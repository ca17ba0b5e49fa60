/*
 * Reports the outcome of a wall post to the user. A successful response records an analytics event
 * and shows the post-successful toast; a failed one is logged through ErrorLogger with the Graph
 * error's text as the exception message.
 */
package com.melribex.psst.services.social;

import android.app.Activity;

import com.facebook.Request;
import com.facebook.Response;
import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.ViewUtils;

/**
 * Post result handler. An error response is reported, with no event.
 */
class PostToWallCallback implements Request.Callback {

    final FacebookLoginService service;
    final Activity activity;

    PostToWallCallback(FacebookLoginService service, Activity activity) {
        this.service = service;
        this.activity = activity;
    }

    @Override
    public void onCompleted(Response response) {
        if (response.getError() == null) {
            service.trackEvent("postToWall_completed", "postToWall - completed successfully");

            ViewUtils.showResourceToast(activity, R.string.post_successful);
        } else {
            // The new exception's message is the Graph error's text, and its stack trace points
            // here rather than into the request.
            ErrorLogger.reportError(activity, new Exception(response.getError().toString()));
        }
    }
}
