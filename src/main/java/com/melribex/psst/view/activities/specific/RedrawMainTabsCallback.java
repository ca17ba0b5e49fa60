/*
 * Save callback that finds the live MainActivity through the activity manager and asks ViewUtils
 * to notify its tabs that their data changed.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.Application;
import com.melribex.psst.view.ViewUtils;
import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * On save completion, has MainActivity, if it exists, redraw its tabs; e is not examined, so
 * success and failure behave alike.
 */
class RedrawMainTabsCallback implements SaveCallback {

    final BaseViewPsstActivity activity;

    RedrawMainTabsCallback(BaseViewPsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseException e) {
        MainActivity mainActivity = (MainActivity) Application.activityManager.getActivity(MainActivity.class);
        // A null result means none was found, and the redraw is skipped.
        if (mainActivity != null) {
            // An empty array is passed, not null. Which tabs that selects is decided by
            // notifyTabsChangedOnMain.
            ViewUtils.notifyTabsChangedOnMain(mainActivity, new int[0]);
        }
    }
}
