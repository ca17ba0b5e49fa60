// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase of the Handmark
// pull-to-refresh library (the members the app uses, under the names it uses): a vertical
// layout holding a refresh indicator and the refreshable view. Dragging the view past a
// threshold from its start (or, in Mode.PULL_FROM_END, from its end) starts refreshing and calls
// the refresh listener; onRefreshComplete hides the indicator again.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase extends LinearLayout {

    /**
     * The library also has DISABLED, BOTH and MANUAL_REFRESH_ONLY, which this stub lacks.
     */
    public enum Mode {
        PULL_FROM_START,
        PULL_FROM_END
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase refreshView);
    }

    /** How far, in dp, the view must be dragged to refresh. */
    private static final float PULL_THRESHOLD_DP = 64f;

    private final ProgressBar indicator;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener onRefreshListener;
    private r pullListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    /**
     * Layout attributes such as the library's ptrMode are not read here, so the mode starts as
     * PULL_FROM_START and changes only through setMode.
     */
    PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicator = new ProgressBar(context);
        indicator.setIndeterminate(true);
        indicator.setVisibility(GONE);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(indicator, indicatorParams);
        addView(createRefreshableView(context, attrs), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    abstract View createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is scrolled fully to its start (or end, for PULL_FROM_END). */
    abstract boolean isReadyForPull(Mode mode);

    public final void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        pullListener = null;
    }

    public final void setOnRefreshListener(r listener) {
        pullListener = listener;
        onRefreshListener = null;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        removeView(indicator);
        addView(indicator, mode == Mode.PULL_FROM_END ? getChildCount() : 0);
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the indicator and calls an OnRefreshListener, as a pull does. */
    public final void setRefreshing() {
        if (!refreshing) {
            startRefreshing(false);
        }
    }

    /**
     * The indicator is hidden at once here, while the library scrolls its header back smoothly.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        indicator.setVisibility(GONE);
    }

    private void startRefreshing(boolean pulled) {
        refreshing = true;
        indicator.setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (pulled && pullListener != null) {
            pullListener.a(this);
        }
    }

    private float pullDistance(MotionEvent event) {
        return mode == Mode.PULL_FROM_END ? downY - event.getY() : event.getY() - downY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && pullDistance(event) > touchSlop && isReadyForPull(mode)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = !refreshing && isReadyForPull(mode);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                return dragging;
            case MotionEvent.ACTION_UP:
                if (dragging && pullDistance(event) > PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density) {
                    startRefreshing(true);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return false;
        }
    }
}
