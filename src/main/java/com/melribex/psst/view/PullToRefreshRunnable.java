package com.melribex.psst.view;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

final class PullToRefreshRunnable implements Runnable {
    final PullToRefreshListView listView;

    PullToRefreshRunnable(PullToRefreshListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        // Starts refreshing only if the list is not refreshing when the runnable runs.
        if (!listView.isRefreshing()) {
            listView.setRefreshing();
        }
    }
}
