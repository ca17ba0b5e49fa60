/*
 * Implements r for BaseViewPsstActivity. Its method a ignores the PullToRefreshBase it receives
 * and calls navigateToMain on the activity.
 */
package com.melribex.psst.view.activities.specific;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.r;

class RefreshListener implements r {

    final BaseViewPsstActivity activity;

    RefreshListener(BaseViewPsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshBase refreshView) {
        activity.navigateToMain();
    }
}
