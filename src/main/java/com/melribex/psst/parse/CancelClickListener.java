/*
 * Closes a reveal-request dialog when its cancel button is clicked.
 */
package com.melribex.psst.parse;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class CancelClickListener implements View.OnClickListener {
    final RevealButtonCallback parent;
    final Map.Entry dialogEntry;

    CancelClickListener(RevealButtonCallback parent, Map.Entry dialogEntry) {
        this.parent = parent;
        this.dialogEntry = dialogEntry;
    }

    @Override
    public void onClick(View v) {
        // The entry's value is the AlertDialog built for the dialog view, so cancelling it
        // dismisses that dialog.
        AlertDialog dialog = (AlertDialog) dialogEntry.getValue();
        dialog.cancel();
    }
}
