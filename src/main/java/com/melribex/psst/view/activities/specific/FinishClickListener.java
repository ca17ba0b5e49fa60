package com.melribex.psst.view.activities.specific;

import android.view.View;

/**
 * Click handler that only closes the user selector activity.
 */
class FinishClickListener implements View.OnClickListener {

    final UserSelectorActivity activity;

    FinishClickListener(UserSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
