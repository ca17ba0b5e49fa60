/*
 * Opens the terms-of-use page when called back. The received url is not used, and the work is
 * posted through runOnUiThread, so the page is opened on the UI thread whichever thread calls
 * back.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.view.activities.ObjectCallback;

class WelcomeUrlCallback implements ObjectCallback {

    final WelcomeActivity activity;

    WelcomeUrlCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object url) {
        openTermsOnUiThread((String) url);
    }

    public void openTermsOnUiThread(String url) {
        activity.runOnUiThread(new OpenTermsRunnable(this));
    }
}
