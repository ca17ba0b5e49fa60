/*
 * Paged adapter whose rows are built by PsstViews.getUserView, using the activity of the fragment
 * held by the result callback.
 */
package com.melribex.psst.view.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melribex.psst.parse.model.User;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.melribex.psst.view.PsstViews;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter.QueryFactory;

/**
 * Renders friend rows. Every object loaded must be a User.
 */
class FriendsAdapter extends PagedQueryAdapter {
    final FriendsResultCallback resultCallback;

    FriendsAdapter(FriendsResultCallback resultCallback, Context context, QueryFactory factory, String cacheKey) {
        super(context, factory, cacheKey);
        this.resultCallback = resultCallback;
    }

    @Override
    public View getItemView(ParseObject object, View v, ViewGroup parent) {
        // This class overrides getItemView, not createItemView as the feed adapters do, so every
        // friend row is built through here.
        return createFriendView((User) object, v, parent);
    }

    public View createFriendView(User user, View v, ViewGroup parent) {
        return PsstViews.getUserView(user, v, resultCallback.fragment.getActivity());
    }
}
