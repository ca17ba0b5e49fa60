package com.melribex.psst.services.social;

import com.melribex.psst.view.activities.ObjectCallback;
import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Calls the listener with null whether or not the save failed, because e is not passed on. A
 * listener exception is printed and not rethrown.
 */
/*package*/ final class ProfileImageSaveCallback implements SaveCallback {

    final ObjectCallback listener;

    ProfileImageSaveCallback(ObjectCallback listener) {
        this.listener = listener;
    }

    @Override
    public void done(ParseException e) {
        try {
            listener.onResult(null);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
