package com.melribex.psst.view.fragments;

import com.melribex.psst.logging.ErrorLogger;
import com.parse.ParseQueryAdapter.OnQueryLoadListener;

import java.util.List;

/**
 * After a successful load, calls onRefreshComplete() on the list and redraws. Errors are reported and the list
 * stays as it was.
 */
class FeedLoadListener implements OnQueryLoadListener {
    final FeedFragment fragment;

    FeedLoadListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(List list, Exception e) {
        if(e == null) {
            fragment.listView.onRefreshComplete();
            fragment.adapter.notifyDataSetChanged();
        } else {
            ErrorLogger.reportError(fragment, e);
        }
    }
}
