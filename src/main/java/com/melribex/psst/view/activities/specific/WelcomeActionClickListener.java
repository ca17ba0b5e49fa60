/*
 * Starts the Facebook login when the welcome action view is clicked. Any exception is caught, a
 * please-contact toast is shown, and the stack trace is printed, so the welcome screen stays open.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

import com.melribex.psst.R;
import com.melribex.psst.view.ViewUtils;

class WelcomeActionClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeActionClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.loginWithFacebook();
        } catch (Exception ex) {
            ViewUtils.showToastResourceApp(R.string.error_please_contact);
            ex.printStackTrace();
        }
    }
}
