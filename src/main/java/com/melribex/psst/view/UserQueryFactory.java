/*
 * Supplies the query for the user selector's adapter. Each create() call goes to
 * ParseQueries.searchUsersQuery with the two filters given at construction.
 */
package com.melribex.psst.view;

import com.melribex.psst.parse.ParseQueries;
import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;

final class UserQueryFactory implements ParseQueryAdapter.QueryFactory {
    final String contextFilter;
    final String filter;

    UserQueryFactory(String contextFilter, String filter) {
        this.contextFilter = contextFilter;
        this.filter = filter;
    }

    @Override
    public ParseQuery create() {
        return ParseQueries.searchUsersQuery(contextFilter, filter);
    }
}
