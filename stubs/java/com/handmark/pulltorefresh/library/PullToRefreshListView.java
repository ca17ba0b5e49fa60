// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshListView of the Handmark
// pull-to-refresh library: a pull-to-refresh layout around a ListView (made from the same layout
// attributes, with the id android.R.id.list, as in the library), passing the adapter and the
// scroll listener on to it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase {

    private ListView listView;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View createRefreshableView(Context context, AttributeSet attrs) {
        listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }

    public final ListView getRefreshableView() {
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        listView.setOnScrollListener(listener);
    }

    @Override
    boolean isReadyForPull(Mode mode) {
        if (listView.getChildCount() == 0) {
            return true;
        }
        if (mode == Mode.PULL_FROM_END) {
            View last = listView.getChildAt(listView.getChildCount() - 1);
            return listView.getLastVisiblePosition() == listView.getCount() - 1
                    && last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
        }
        return listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }
}
