/*
 * Continues a psst save after the IsBlocked cloud check. The payload is not read, so only whether
 * the check raised an error decides the outcome.
 */
package com.melribex.psst.controller;

import com.parse.FunctionCallback;
import com.parse.ParseException;
import com.parse.SaveCallback;
import com.melribex.psst.parse.model.Psst;

class ValidatedSaveCallback implements FunctionCallback<Object> {
    final ParseController controller;
    final Psst psst;
    final SaveCallback callback;
    ValidatedSaveCallback(ParseController controller, Psst psst, SaveCallback callback) {
        this.controller = controller;
        this.psst = psst;
        this.callback = callback;
    }

    @Override
    public void done(Object payload, ParseException pe) {
        if (pe == null) {
            psst.saveInBackground(callback);
        } else {
            // On a check error the psst is not saved, and the caller's SaveCallback receives that
            // error.
            callback.done(pe);
        }
    }
}
