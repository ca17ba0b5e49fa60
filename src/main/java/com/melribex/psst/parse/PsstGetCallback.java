package com.melribex.psst.parse;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.query.PsstObject;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Forwards a finished psst fetch to an ObjectCallback.
 */
final class PsstGetCallback implements GetCallback<ParseObject> {
    final ObjectCallback callback;

    PsstGetCallback(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(final ParseObject object, final ParseException e) {
        onPsstLoaded((PsstObject) object, e);
    }

    /**
     * The callback runs even after a failed fetch, with a null psst. An exception the callback
     * throws is reported.
     */
    public void onPsstLoaded (final PsstObject psst, final ParseException exception) {
        try {
            callback.onResult(psst);
        } catch (final Exception ex) {
            ErrorLogger.reportError(ParseLoader.class, ex);
        }
    }
}
