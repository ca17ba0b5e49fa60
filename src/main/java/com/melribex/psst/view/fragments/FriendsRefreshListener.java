/*
 * Pull-to-refresh handler for the friends list; it calls the fragment's refresh(), which reloads
 * through the current adapter.
 */
package com.melribex.psst.view.fragments;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FriendsRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final FriendsResultCallback parent;

    FriendsRefreshListener(FriendsResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        parent.fragment.refresh();
    }
}
