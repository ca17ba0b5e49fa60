/*
 * Receives the loaded friends list, clears the current user's join-notification flag if it is set,
 * and builds the friends adapter and list wiring. Each call replaces the fragment's adapter.
 */
package com.melribex.psst.view.fragments;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melribex.psst.Application;
import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.List;

class FriendsResultCallback implements ObjectCallback {
    final FriendsFragment fragment;
    final View rootView;

    FriendsResultCallback(FriendsFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onResult(Object o) {
        // The result must be a List or the cast throws.
        setupFriends((List) o);
    }

    public void setupFriends(List friends) {
        // The flag is cleared locally before the asynchronous save, and FriendsSaveCallback
        // notifies the friends only if that save succeeds.
        if (Application.userSession.getCurrentUser().isJoinNotificationSent()) {
            Application.userSession.getCurrentUser().setJoinNotificationSent(false);
            Application.userSession.getCurrentUser().saveAsync(new FriendsSaveCallback(this, friends));
        }

        FriendsQueryFactory queryFactory = new FriendsQueryFactory(this, friends);
        // Any earlier adapter is replaced, and the list view is rebound to the new one below.
        fragment.adapter = new FriendsAdapter(this, rootView.getContext(), queryFactory, "friends");
        fragment.adapter.setAutoload(true);
        fragment.adapter.setObjectsPerPage(50);
        // The friends layout reuses the feed_listview id.
        PullToRefreshListView listView = (PullToRefreshListView) rootView.findViewById(R.id.feed_listview);
        fragment.adapter.addOnQueryLoadListener(new FriendsLoadListener(this, listView));
        listView.setAdapter(fragment.adapter);
        listView.setOnRefreshListener(new FriendsRefreshListener(this));
    }
}
