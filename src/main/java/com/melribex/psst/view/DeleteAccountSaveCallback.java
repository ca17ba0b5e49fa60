package com.melribex.psst.view;

import android.content.Context;

import com.melribex.psst.view.dialog.ProgressDialogHelper;
import com.parse.ParseException;
import com.parse.SaveCallback;

class DeleteAccountSaveCallback implements SaveCallback {
    final DeleteAccountClickListener owner;

    DeleteAccountSaveCallback(DeleteAccountClickListener deleteAccountClickListener) {
        this.owner = deleteAccountClickListener;
    }

    @Override
    public void done(ParseException arg0) {
        // Runs when the save completes, whether or not arg0 holds an error. The progress dialog
        // closes before logout.
        ProgressDialogHelper.dismiss();

        ViewUtils.logout((Context) owner.owner.activity);
    }
}
