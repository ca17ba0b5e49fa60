/*
 * Loads the comments of the psst shown in BaseViewPsstActivity. queryPsstList runs the Parse query
 * on a worker thread, and showPsstList replaces the activity's comments on the UI thread. A plain
 * Psst and an EncryptedPsst each use their own query builder, and both are given COMMENTS_LIMIT.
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

class LoadPsstListTask extends AsyncTask {

    final BaseViewPsstActivity activity;

    LoadPsstListTask(BaseViewPsstActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return queryPsstList();
    }

    @Override
    protected void onPostExecute(Object o) {
        showPsstList((List) o);
    }

    protected List queryPsstList(Void... params) {
        ParseQuery query;

        // Anything that is not a Psst is cast to EncryptedPsst.
        if (activity.psst instanceof Psst) {
            query = ParseQueries.getPsstCommentsQuery((Psst) activity.psst, BaseViewPsstActivity.COMMENTS_LIMIT, 0);
        } else {
            query = ParseQueries.getEncryptedCommentsQuery((EncryptedPsst) activity.psst, BaseViewPsstActivity.COMMENTS_LIMIT, 0);
        }

        List loadedComments = null;
        try {
            // find() blocks, which is why it runs in doInBackground. A ParseException is reported
            // and leaves the result null.
            loadedComments = query.find();
        } catch (ParseException e) {
            ErrorLogger.reportError(activity, e);
        }

        return loadedComments;
    }

    protected void showPsstList(List loadedComments) {
        // This is called before the null check, so the pull-to-refresh indicator stops even when
        // loading failed.
        activity.commentsList.onRefreshComplete();

        // Old comments are cleared and pendingUpdate is reset whatever the outcome, so a failed
        // load shows an empty list.
        activity.comments.clear();
        activity.pendingUpdate = false;

        if (loadedComments != null) {
            activity.comments.addAll(loadedComments);
        }
        activity.commentsAdapter.notifyDataSetChanged();
        // Selecting position comments.size() moves the list to its end after each reload.
        activity.commentsList.getRefreshableView().setSelection(activity.comments.size());
        super.onPostExecute(loadedComments);
    }
}
