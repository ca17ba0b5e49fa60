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
    final FriendsResultCallback parent;

    FriendsAdapter(FriendsResultCallback parent, Context context, QueryFactory factory, String cacheKey) {
        super(context, factory, cacheKey);
        this.parent = parent;
    }

    @Override
    public View getItemView(ParseObject object, View v, ViewGroup parent) {
        return createFriendView((User) object, v, parent);
    }

    /**
     * The parameter parent is the row's ViewGroup; this.parent is the result callback that gives
     * the fragment.
     */
    public View createFriendView(User user, View v, ViewGroup parent) {
        return PsstViews.getUserView(user, v, this.parent.fragment.getActivity());
    }
}
