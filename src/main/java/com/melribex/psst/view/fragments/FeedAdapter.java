/*
 * Paged query adapter for the main feed. Each loaded object is cast to Psst and rendered by
 * PsstViews.getPsstItemView with the fragment's activity.
 */
package com.melribex.psst.view.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melribex.psst.parse.model.Psst;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.melribex.psst.view.PsstViews;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter.QueryFactory;

class FeedAdapter extends PagedQueryAdapter {
    final FeedFragment fragment;

    FeedAdapter(FeedFragment fragment, Context context, QueryFactory factory, String cacheName) {
        super(context, factory, cacheName);
        this.fragment = fragment;
    }

    @Override
    public View createItemView(ParseObject obj, View v, ViewGroup parent, int position) {
        // Objects that are not a Psst throw ClassCastException here.
        return createFeedItemView((Psst) obj, v, parent, position);
    }

    public View createFeedItemView(Psst psst, View v, ViewGroup parent, int position){
        return PsstViews.getPsstItemView(position, psst, v, fragment.getActivity());
    }
}
