/*
 * Wires the cancel button of the reveal-request dialog once DialogHelper has built it.
 */
package com.melribex.psst.parse;

import android.view.View;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.Map;

class RevealButtonCallback implements ObjectCallback {
    final RevealDialogRunnable parent;

    RevealButtonCallback(RevealDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object object) {
        setCancelListener((Map.Entry) object);
    }

    public void setCancelListener(final Map.Entry dialogEntry) {
        // The entry pairs the dialog's root view as key with the AlertDialog as value. The view
        // must contain an R.id.cancel element, or findViewById returns null and setting the
        // listener throws.
        View dialogView = (View) dialogEntry.getKey();
        View cancelButton = dialogView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this, dialogEntry));
    }
}
