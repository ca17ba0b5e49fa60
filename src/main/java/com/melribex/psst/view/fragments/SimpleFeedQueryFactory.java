/*
 * Gives the adapter a new encrypted-feed query from ParseQueries each time the adapter asks for
 * one.
 */
package com.melribex.psst.view.fragments;

import com.melribex.psst.parse.ParseQueries;
import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter.QueryFactory;

class SimpleFeedQueryFactory implements QueryFactory {
    final SimpleFeedFragment fragment;

    SimpleFeedQueryFactory(SimpleFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ParseQuery create() {
        return ParseQueries.getEncryptedFeedQuery();
    }
}
