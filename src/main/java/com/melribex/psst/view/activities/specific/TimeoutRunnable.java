/*
 * Shows the sorry-taking-too-long message through the progress dialog helper if the activity's
 * psst is still unset when this runs. PsstFetchedCallback sets psst, so once a fetch has completed
 * this does nothing.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.R;
import com.melribex.psst.view.dialog.ProgressDialogHelper;

class TimeoutRunnable implements Runnable {

    final BaseViewPsstActivity activity;

    TimeoutRunnable(BaseViewPsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.psst == null) {
            ProgressDialogHelper.showMessage(activity, R.string.sorry_taking_too_long);
        }
    }
}
