/*
 * Runnable that has MainActivity refresh a set of tabs and then starts a background fetch of the
 * current user. It hands itself and the activity to a MainFetchCallback for when the fetch
 * completes.
 */
package com.melribex.psst.view;

import android.app.Activity;

import com.melribex.psst.Application;
import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.adapters.MainPagerAdapter;

final class TabsRefreshTask implements Runnable {

    final Activity activity;
    final int[] indices;

    TabsRefreshTask(Activity activity, int[] indices) {
        this.activity = activity;
        this.indices = indices;
    }

    @Override
    public void run() {
        MainActivity mainActivity = (MainActivity) activity;
        // Null or empty indices fall back to refreshing tabs 0, 2, 1, in that order.
        int[] tabs = indices != null && indices.length != 0 ? indices : new int[] {MainPagerAdapter.FIRST_PAGE,
                MainPagerAdapter.THIRD_PAGE, MainPagerAdapter.SECOND_PAGE};
        // Each index is refreshed in array order, repeats included. refreshTab is called directly
        // on the thread running this task.
        for (int index : tabs) {
            mainActivity.refreshTab(index);
        }
        // The current user is fetched after the tabs refresh, and getCurrentUser() must not return
        // null.
        Application.userSession.getCurrentUser().fetchInBackground(new MainFetchCallback(this, mainActivity));
    }
}
