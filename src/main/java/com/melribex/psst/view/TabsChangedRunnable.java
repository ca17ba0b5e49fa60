/*
 * Runnable that casts its activity to MainActivity and calls notifyTabDataChanged for each
 * requested tab index, using a default set when none is given.
 */
package com.melribex.psst.view;

import android.app.Activity;

import com.melribex.psst.view.activities.specific.MainActivity;
import com.melribex.psst.view.adapters.MainPagerAdapter;

final class TabsChangedRunnable implements Runnable {
    final Activity activity;
    final int[] tabs;

    TabsChangedRunnable(Activity activity, int[] tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void run() {
        MainActivity act = (MainActivity) activity;
        // Null or empty tabs fall back to refreshing 0, 2, then 1. The activity must be a
        // MainActivity.
        int[] refTabs = tabs == null || tabs.length == 0 ? new int[]{MainPagerAdapter.FIRST_PAGE,
                MainPagerAdapter.THIRD_PAGE, MainPagerAdapter.SECOND_PAGE} : tabs;
        // Indices are used in array order and not deduplicated, so {1, 1} notifies tab 1 twice.
        for (int tab : refTabs) {
            act.notifyTabDataChanged(tab);
        }
    }
}
