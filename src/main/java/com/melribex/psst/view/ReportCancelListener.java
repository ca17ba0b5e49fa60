/*
 * Handler for the report dialog's cancel button: it cancels the AlertDialog kept as the entry's
 * value, so no report is sent.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class ReportCancelListener implements View.OnClickListener {

    final ReportDialogBinder parent;
    final Map.Entry entry;

    ReportCancelListener(ReportDialogBinder parent, Map.Entry entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        ((AlertDialog) entry.getValue()).cancel();
    }
}
