/*
 * Adapts the activity's comments for the list view in reverse order. Each row is built by
 * PsstViews.getCommentView from the comment, the current psst cast to PsstItem, and psstIndex.
 */
package com.melribex.psst.view.activities.specific;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.model.Comment;
import com.melribex.psst.parse.model.PsstItem;
import com.melribex.psst.parse.query.PsstObject;
import com.melribex.psst.view.PsstViews;

import java.util.List;

class PsstListAdapter extends ArrayAdapter {

    final BaseViewPsstActivity activity;

    PsstListAdapter(BaseViewPsstActivity activity, Context context, int resource, List<PsstObject> comments) {
        super(context, resource, comments);
        this.activity = activity;
    }

    // Items are shown in reverse order of the backing list
    public PsstObject getPsstAt(int position) {
        // Example: with 5 comments, position 0 shows backing index 4 and position 4 shows index 0.
        return (PsstObject) super.getItem(getCount() - 1 - position);
    }

    /**
     * Overridden so that callers asking for an item by position get the same reversed mapping as
     * the rows.
     */
    @Override
    public Object getItem(int position) {
        return getPsstAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        try {
            Comment comment = (Comment) getPsstAt(position);
            itemView = PsstViews.getCommentView(activity,
                    comment,
                    (PsstItem) activity.psst,
                    convertView,
                    activity.psstIndex);
        } catch (Exception e) {
            // A failing row reports the error, finishes the activity, and returns a null view.
            ErrorLogger.reportError(activity, e);
            activity.finish();
        }
        return itemView;
    }
}
