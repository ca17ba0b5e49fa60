/*
 * Cancel tap on the send-confirmation dialog: it notifies the initializer's callback with null,
 * then cancels the dialog.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class SendCancelClickListener implements View.OnClickListener {
    final SendConfirmDialogInitializer owner;
    final Map.Entry entry;

    SendCancelClickListener(SendConfirmDialogInitializer sendConfirmDialogInitializer, Map.Entry result) {
        this.owner = sendConfirmDialogInitializer;
        this.entry = result;
    }

    @Override
    public void onClick(View v) {
        try {
            // Exceptions from the callback are printed here, so the dialog is still cancelled.
            owner.callback.onResult(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((AlertDialog) entry.getValue()).cancel();
    }
}
