/*
 * Ok tap on the send-confirmation dialog. It finishes the activity that opened the dialog, asks
 * the controller to save the message to the recipient, and lets SendResultCallback handle the
 * outcome. The dialog is then dismissed rather than cancelled, so DialogHelper's cancel listener
 * does not run.
 */
package com.melribex.psst.view;

import android.app.AlertDialog;
import android.view.View;

import com.melribex.psst.Application;

import java.util.Map;

class SendConfirmClickListener implements View.OnClickListener {
    final SendConfirmDialogInitializer owner;
    final Map.Entry entry;

    SendConfirmClickListener(SendConfirmDialogInitializer sendConfirmDialogInitializer, Map.Entry result) {
        this.owner = sendConfirmDialogInitializer;
        this.entry = result;
    }

    @Override
    public void onClick(View v) {
        owner.activity.finish();
        Application.controller.savePsst(new SendResultCallback(this), owner.recipient, owner.message);
        ((AlertDialog) entry.getValue()).dismiss();
    }
}
