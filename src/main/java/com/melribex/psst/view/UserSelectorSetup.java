/*
 * Sets up the user selector list. A query factory feeds a paged adapter that loads 50 users per
 * page, and pulling the list reloads the adapter. After each load, two listeners update the
 * no-results text and end the refresh. Any failure during setup is reported and the activity is
 * finished.
 */
package com.melribex.psst.view;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.parse.ParseQueryAdapter;

/**
 * Initializes the view for selecting users.
 *
 */
public class UserSelectorSetup {
    public static void loadUserSelector(String contextFilter,
                                        String filter, Activity activity) {
        try {
            UserQueryFactory factory = new UserQueryFactory(
                    contextFilter, filter);

            ParseQueryAdapter adapter = new UserQueryAdapter(activity,
                    factory, "s", activity);

            // With autoload on, the adapter starts its query once the list it is attached to
            // observes it.
            adapter.setAutoload(true);

            // One load listener toggles the no-results text, and the other calls onRefreshComplete()
            // on the list after each load.
            adapter.addOnQueryLoadListener(
                    new EmptyResultsListener(activity));

            adapter.setObjectsPerPage(50);

            PullToRefreshListView lv = (PullToRefreshListView) activity.findViewById(
                    R.id.user_selector_results_list);
            // Pulling the list calls loadObjects on this same adapter, which then fires both load
            // listeners.
            lv.setOnRefreshListener(
                    new PullRefreshListener(adapter));

            adapter.addOnQueryLoadListener(new RefreshOnLoadListener(
                    lv));

            lv.setAdapter(adapter);

            ViewUtils.startRefreshDelayed(lv, true);
        } catch (Exception e) {
            ErrorLogger.reportError(activity, e);
            activity.finish();
        }
    }
}
