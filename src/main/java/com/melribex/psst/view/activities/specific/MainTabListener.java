/*
 * Forwards action bar tab selection to the pager by position. Unselect and reselect need no
 * action.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.app.FragmentTransaction;

/**
 * Keeps the pager in step with the action bar tabs; tab index i must equal the page index. The
 * inverse of TabPageListener.
 */
class MainTabListener implements ActionBar.TabListener {
    final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // pager is read from the activity on each selection, so it must be set before the first
        // tab is selected.
        activity.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
