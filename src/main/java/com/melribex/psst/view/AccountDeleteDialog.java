/*
 * Wires the ok and cancel buttons of the account-deletion dialog after DialogHelper shows it.
 * onResult receives the entry DialogHelper builds, whose key is the content view and whose value
 * is the AlertDialog. Each button gets a listener that holds that entry and this object.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.Map;

/**
 * Dialog used to confirm account deletion.
 *
 */
final class AccountDeleteDialog implements ObjectCallback {
    /**
     * DeleteAccountClickListener and DeleteAccountSaveCallback read this field for the progress
     * dialog, error reporting and logout.
     */
    final Activity activity;

    AccountDeleteDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        bindDialog((Map.Entry) result);
    }

    @SuppressWarnings("unchecked")
    public void bindDialog(Map.Entry result) {
        ImageButton okButton = (ImageButton) ((View) result.getKey()).findViewById(R.id.ok);
        ImageButton cancelButton = (ImageButton) ((View) result.getKey()).findViewById(R.id.cancel);

        okButton.setOnClickListener(new DeleteAccountClickListener(this, result));

        cancelButton.setOnClickListener(new DialogCancelClickListener(this, result));
    }
}
