package com.melribex.psst.parse;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.parse.model.User;
import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

/**
 * Forwards a finished user fetch to an ObjectCallback.
 */
final class UserGetCallback implements GetCallback<ParseObject> {
    final ObjectCallback callback;

    UserGetCallback(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(final ParseObject parseObject, final ParseException e) {
        onUserLoaded((User)parseObject,e);
    }

    /**
     * The callback runs even after a failed fetch, with a null user. An exception the callback
     * throws is reported.
     */
    public void onUserLoaded(final User user, final ParseException exception) {
        try {
            callback.onResult(user);
        } catch (final Exception ex) {
            ErrorLogger.reportError(ParseLoader.class, ex);
        }
    }
}
