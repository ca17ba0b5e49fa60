package com.melribex.psst.services.sync;

import com.melribex.psst.Application;
import com.melribex.psst.services.PreferenceStore;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.parse.CountCallback;
import com.parse.ParseException;

/*package*/ final class FeedCountCallback implements CountCallback {
    /**
     * The count is stored whatever e holds.
     */
    @Override
    public void done(int count, ParseException e) {
        Application.preferences.putInt(PreferenceStore.feedDirtyKey, count);

        MainActivity activity = (MainActivity) Application.activityManager.getActivity(MainActivity.class);

        // Skipped when no MainActivity is tracked or when it is finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.setupDrawer();
        }
    }
}
