/*
 * Pull-to-refresh handler for the feed. It passes false, so the reload uses the default page size
 * of 25 rather than keeping the current count.
 */
package com.melribex.psst.view.fragments;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FeedRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final FeedFragment fragment;

    FeedRefreshListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        fragment.reloadFeed(false);
    }
}
