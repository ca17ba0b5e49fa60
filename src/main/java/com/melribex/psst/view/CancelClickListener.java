/*
 * Click handler that cancels the AlertDialog held as the value of a map entry whose key is that
 * dialog's content view.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class CancelClickListener implements View.OnClickListener {

    final InviteDialogBinder parent;
    final Map.Entry entry;

    CancelClickListener(InviteDialogBinder parent, Map.Entry entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ((AlertDialog) entry.getValue()).cancel();
    }
}
