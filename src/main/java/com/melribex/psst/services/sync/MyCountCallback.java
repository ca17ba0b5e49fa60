package com.melribex.psst.services.sync;

import com.melribex.psst.Application;
import com.melribex.psst.services.PreferenceStore;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.parse.CountCallback;
import com.parse.ParseException;

/*package*/ final class MyCountCallback implements CountCallback {

    /**
     * The count is stored only when the query succeeded; a failed one keeps the stored count.
     */
    @Override
    public void done(int count, ParseException e) {
        if (e == null) {
            Application.preferences.putInt(PreferenceStore.myDirtyKey, count);
        }

        MainActivity activity = (MainActivity) Application.activityManager.getActivity(MainActivity.class);

        // Skipped when no MainActivity is tracked or when it is finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.updateDirtyBadges();
        }
    }
}
