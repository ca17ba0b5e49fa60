/*
 * Paged adapter whose rows are EncryptedPsst objects, rendered by PsstViews.getMyPsstItemView with
 * the fragment's activity.
 */
package com.melribex.psst.view.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.query.PagedQueryAdapter;
import com.melribex.psst.view.PsstViews;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter.QueryFactory;

class SimpleFeedAdapter extends PagedQueryAdapter {
    final SimpleFeedFragment fragment;

    SimpleFeedAdapter(SimpleFeedFragment fragment, Context context, QueryFactory factory, String cacheName) {
        super(context, factory, cacheName);
        this.fragment = fragment;
    }

    @Override
    public View createItemView(ParseObject obj, View v, ViewGroup parent, int position) {
        // Any other object type throws ClassCastException here.
        return createSimpleItemView((EncryptedPsst) obj, v, parent, position);
    }

    public View createSimpleItemView(EncryptedPsst psst, View v, ViewGroup parent, int position){
        return PsstViews.getMyPsstItemView(position, psst, v, fragment.getActivity());
    }
}
