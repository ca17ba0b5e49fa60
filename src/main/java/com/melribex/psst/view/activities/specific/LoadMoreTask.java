/*
 * Fetches the next batch of comments for the activity's psst off the UI thread and appends them to
 * its list. doInBackground runs the query and onPostExecute merges the result on the UI thread. A
 * null result marks a failed query and leaves the list unchanged.
 */
package com.melribex.psst.view.activities.specific;

import android.os.AsyncTask;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.ParseQueries;
import com.melribex.psst.parse.model.EncryptedPsst;
import com.melribex.psst.parse.model.Psst;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

class LoadMoreTask extends AsyncTask<Void, Void, List> {
    final BaseViewPsstActivity activity;

    LoadMoreTask(BaseViewPsstActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List doInBackground(Void... voids) {

        return fetchMore(voids);
    }

    @Override
    protected void onPostExecute(List list) {
        appendResults(list);
    }

    /**
     * The skip value is the number of comments already held; with 30 loaded, the query starts at
     * the 31st comment and returns up to 1000.
     */
    protected List fetchMore(Void... voids) {
        ErrorLogger.logDebug(activity, String.format("limit: %s, skip: %s", activity.comments.size() + 100,
                activity.comments.size()));

        ParseQuery query = null;

        // Any psst that is not a Psst is cast to EncryptedPsst, so other types throw here.
        if (activity.psst instanceof Psst) {
            query = ParseQueries.getPsstCommentsQuery((Psst) activity.psst, 1000, activity.comments.size());
        } else {
            query = ParseQueries.getEncryptedCommentsQuery((EncryptedPsst) activity.psst, 1000, activity.comments.size());
        }

        List result = null;

        try {
            result = query.find();
        } catch (ParseException e) {
            // The failure is reported and null is returned to appendResults.
            ErrorLogger.reportError(activity, e);
        }

        return result;
    }

    protected void appendResults(List list) {
        // The query failed, nothing to append
        if (list == null) {
            return;
        }
        // New comments go after the existing ones, and the adapter is then told so the list
        // redraws.
        activity.comments.addAll(list);
        activity.commentsAdapter.notifyDataSetChanged();
        activity.commentsList.getRefreshableView().setSelection(list.size() + 3);
        super.onPostExecute(list);
    }
}
