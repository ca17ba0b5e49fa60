/*
 * Reloads the adapter's query on each call to a. UserSelectorSetup registers an instance on the
 * results list through setOnRefreshListener.
 */
package com.melribex.psst.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.parse.ParseQueryAdapter;

final class PullRefreshListener implements com.handmark.pulltorefresh.library.r {
    final ParseQueryAdapter adapter;

    PullRefreshListener(ParseQueryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(PullToRefreshBase refreshView) {
        adapter.loadObjects();
    }
}
