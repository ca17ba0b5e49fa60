package com.melribex.psst.view;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

final class PullToRefreshRunnable implements Runnable {
    final PullToRefreshListView listView;

    PullToRefreshRunnable(PullToRefreshListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        // g() is called only while d() returns false, checked when the runnable runs.
        if (!listView.d()) {
            listView.g();
        }
    }
}
