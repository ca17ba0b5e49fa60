package com.melribex.psst.view.activities.specific;

import com.melribex.psst.Application;
import com.melribex.psst.services.sync.ParseSync;
import com.melribex.psst.view.ViewUtils;
import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * After a save, refreshes dirty counts, then has MainActivity redraw its tabs only if one is still
 * found.
 */
class SaveDoneCallback implements SaveCallback {

    final BaseViewPsstActivity activity;

    SaveDoneCallback(BaseViewPsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseException e) {
        // Runs whether or not e is set.
        ParseSync.refreshDirtyCounts();
        MainActivity mainActivity = (MainActivity) Application.activityManager.findActivity(null, MainActivity.class);
        if (mainActivity != null) {
            ViewUtils.notifyTabsChangedOnMain(mainActivity, new int[0]);
        }
    }
}
