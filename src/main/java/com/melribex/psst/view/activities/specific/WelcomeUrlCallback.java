package com.melribex.psst.view.activities.specific;

import com.melribex.psst.view.activities.ObjectCallback;

class WelcomeUrlCallback implements ObjectCallback {

    final WelcomeActivity activity;

    WelcomeUrlCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object short_url) {
        openTermsOnUiThread((String) short_url);
    }

    /**
     * Posted with runOnUiThread so the terms page opens on the UI thread whichever thread delivers
     * the result.
     */
    public void openTermsOnUiThread(String short_url) {
        activity.runOnUiThread(new OpenTermsRunnable(this));
    }
}
