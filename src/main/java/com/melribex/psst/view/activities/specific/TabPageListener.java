/*
 * Keeps the action bar's tab selection in step with the view pager. When a page is selected, the
 * tab at the same index is selected.
 */
package com.melribex.psst.view.activities.specific;

import android.app.ActionBar;
import android.support.v4.view.ViewPager.OnPageChangeListener;

class TabPageListener implements OnPageChangeListener {
    final MainActivity activity;
    final ActionBar actionBar;

    TabPageListener(MainActivity activity, ActionBar actionBar) {
        this.activity = activity;
        this.actionBar = actionBar;
    }

    @Override
    public void onPageSelected(int position) {
        // Page and tab indices must match one to one; only selection is handled, and scroll events
        // are ignored.
        actionBar.selectTab(actionBar.getTabAt(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
