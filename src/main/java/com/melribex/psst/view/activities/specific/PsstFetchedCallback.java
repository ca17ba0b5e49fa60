/*
 * Completes fetching a psst. The object is stored on the activity first, so the comment load and
 * bindPsst both see it. Once psst is non-null, TimeoutRunnable no longer shows its delay message.
 * The binding casts the psst to PsstItem.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.parse.model.PsstItem;
import com.melribex.psst.parse.query.PsstObject;
import com.melribex.psst.view.PsstViews;
import com.melribex.psst.view.activities.ObjectCallback;

class PsstFetchedCallback implements ObjectCallback {

    final BaseViewPsstActivity activity;

    PsstFetchedCallback(BaseViewPsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object psstObject) {
        onPsstFetched((PsstObject) psstObject);
    }

    public void onPsstFetched(PsstObject psst) {
        activity.psst = psst;
        activity.loadComments(true);
        PsstViews.bindPsst(activity.psstIndex, (PsstItem) activity.psst, activity, activity.viewHolder);
    }
}
