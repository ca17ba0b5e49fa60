/*
 * Builds the friends query from the social id list handed over by FriendsResultCallback, reusing
 * that same list on every reload.
 */
package com.melribex.psst.view.fragments;

import com.melribex.psst.parse.ParseQueries;
import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter.QueryFactory;

import java.util.List;

class FriendsQueryFactory implements QueryFactory {
    final FriendsResultCallback parent;
    final List friends;

    FriendsQueryFactory(FriendsResultCallback parent, List friends) {
        this.parent = parent;
        this.friends = friends;
    }

    @Override
    public ParseQuery create() {
        return ParseQueries.getUsersBySocialIdsQuery(friends);
    }
}
