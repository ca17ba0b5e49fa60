/*
 * Gives the feed adapter a new query from ParseQueries.getFeedQuery each time the adapter asks for
 * one.
 */
package com.melribex.psst.view.fragments;

import com.melribex.psst.parse.ParseQueries;
import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter.QueryFactory;

class FeedQueryFactory implements QueryFactory {
    final FeedFragment fragment;

    FeedQueryFactory(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ParseQuery create() {
        return ParseQueries.getFeedQuery();
    }
}
