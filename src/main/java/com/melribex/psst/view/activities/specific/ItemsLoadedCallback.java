/*
 * Reacts to the end of a comments load. A null exception means success, and the comments list is
 * redrawn. Any other exception first sends the user back to the main screen and then reports the
 * error.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.view.activities.ObjectCallback;

class ItemsLoadedCallback implements ObjectCallback {

    final BaseViewPsstActivity activity;

    ItemsLoadedCallback(BaseViewPsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object exception) {
        handleLoadResult((Exception) exception);
    }

    public void handleLoadResult(Exception e) {
        if (e == null) {
            activity.commentsAdapter.notifyDataSetChanged();
        } else {
            activity.navigateToMain();
            ErrorLogger.reportError(activity, e);
        }
    }
}
