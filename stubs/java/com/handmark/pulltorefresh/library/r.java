// Stand-in for the Handmark pull-to-refresh library (com.handmark.pulltorefresh.library): the
// refresh listener that the app knows only under its obfuscated name r, with the one method a.
// Unlike PullToRefreshBase.OnRefreshListener, a runs only when the user pulls the list, not when
// refreshing is started from code (PullToRefreshListView.setRefreshing()): the screens that set
// an r start that refresh indicator while their first load runs, and one of them (the psst
// screen) leaves the screen in a.
package com.handmark.pulltorefresh.library;

public interface r {
    void a(PullToRefreshBase refreshView);
}
