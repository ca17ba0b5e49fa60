/*
 * Load listener for the friends list. When a query finishes, it switches between showing the list
 * and showing the no-results text.
 */
package com.melribex.psst.view.fragments;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.R;
import com.melribex.psst.logging.ErrorLogger;
import com.parse.ParseQueryAdapter.OnQueryLoadListener;

import java.util.List;

/**
 * On success, calls onRefreshComplete() on the list, then shows either the list or the no-results text.
 */
class FriendsLoadListener implements OnQueryLoadListener {
    final FriendsResultCallback parent;
    final PullToRefreshListView listView;

    FriendsLoadListener(FriendsResultCallback parent, PullToRefreshListView listView) {
        this.parent = parent;
        this.listView = listView;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(List list, Exception e) {
        if(e == null) {
            listView.onRefreshComplete();
            // The no-results view is looked up from the fragment's root view held by the result
            // callback, not from the list.
            View noResultsView = parent.rootView.findViewById(R.id.no_results_textview);

            // An empty result hides the list and shows the text, and a later non-empty load swaps
            // them back.
            if (list.size() == 0) {
                noResultsView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                noResultsView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        } else {
            // On error, both views keep their current visibility.
            ErrorLogger.reportError(parent.fragment, e);
        }
    }
}
