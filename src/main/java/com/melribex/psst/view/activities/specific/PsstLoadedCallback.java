/*
 * Receives a loaded psst and hands it to the activity's bindPsst. The result must be a PsstObject,
 * or the cast fails.
 */
package com.melribex.psst.view.activities.specific;

import com.melribex.psst.parse.query.PsstObject;
import com.melribex.psst.view.activities.ObjectCallback;

class PsstLoadedCallback implements ObjectCallback {

    final BaseViewPsstActivity activity;

    PsstLoadedCallback(BaseViewPsstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object psstObject) {
        onPsstLoaded((PsstObject) psstObject);
    }

    public void onPsstLoaded(PsstObject psst) {
        activity.bindPsst(psst);
    }
}
