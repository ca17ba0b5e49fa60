package com.melribex.psst.view.fragments;

import com.melribex.psst.logging.ErrorLogger;
import com.parse.ParseQueryAdapter.OnQueryLoadListener;

import java.util.List;

/**
 * On success, calls onRefreshComplete() on the list. Errors are reported and the list stays as it was.
 */
class SimpleFeedLoadListener implements OnQueryLoadListener {
    final SimpleFeedFragment fragment;

    SimpleFeedLoadListener(SimpleFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(List list, Exception e) {
        if(e == null) {
            fragment.listView.onRefreshComplete();
        } else {
            ErrorLogger.reportError(fragment, e);
        }
    }
}
