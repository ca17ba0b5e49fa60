/*
 * Parse fetch callback that refreshes the page at MainPagerAdapter.SECOND_PAGE once the fetch
 * finishes, and then refreshes the activity's UI.
 */
package com.melribex.psst.view;

import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.adapters.MainPagerAdapter;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

class MainFetchCallback implements GetCallback<ParseObject> {

    final TabsRefreshTask task;
    final MainActivity activity;

    MainFetchCallback(TabsRefreshTask task, MainActivity activity) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void done(ParseObject parseObject, ParseException e) {
        // Runs the same way whether or not e is set, and parseObject is not read.
        activity.getPageAt(MainPagerAdapter.SECOND_PAGE).refresh();
        activity.refreshUi();
    }
}
