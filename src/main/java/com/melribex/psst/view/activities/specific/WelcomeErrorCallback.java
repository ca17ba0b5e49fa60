/*
 * Forwards an exception from the welcome screen to the activity's handleLoginError; a result that
 * is not an Exception fails the cast.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.view.activities.ObjectCallback;

class WelcomeErrorCallback implements ObjectCallback {

    final WelcomeActivity activity;

    WelcomeErrorCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object exception) {
        handleError((Exception) exception);
    }

    public void handleError(Exception ex) {
        activity.handleLoginError(ex);
    }
}
