/*
 * After every query load, successful or failed, tells the pull-to-refresh list that its refresh is
 * complete, so the refreshing state ends.
 */
package com.melribex.psst.view;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.parse.ParseQueryAdapter;

import java.util.List;

final class RefreshOnLoadListener implements ParseQueryAdapter.OnQueryLoadListener {
    final PullToRefreshListView lv;

    RefreshOnLoadListener(PullToRefreshListView lv) {
        this.lv = lv;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(List objects, Exception e) {

        lv.onRefreshComplete();
    }
}
