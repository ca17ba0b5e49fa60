/*
 * Leaves the welcome screen once its work is done. It starts DispatchActivity, dismisses the
 * shared progress dialog, then finishes this activity so that Back does not return to it.
 */
package com.melribex.psst.view.activities.specific;

import android.content.Intent;

import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.dialog.ProgressDialogHelper;

class DispatchAfterWelcomeCallback implements ObjectCallback {

    final WelcomeActivity activity;

    DispatchAfterWelcomeCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object voidResult) {
        onWelcomeDone((Void) voidResult);
    }

    public void onWelcomeDone(Void ignored) {
        activity.startActivity(new Intent(activity, DispatchActivity.class));
        ProgressDialogHelper.dismiss();
        activity.finish();
    }
}
