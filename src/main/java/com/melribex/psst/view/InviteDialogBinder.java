/*
 * ObjectCallback that wires an invite dialog's ok and cancel buttons once it is given a Map.Entry
 * whose key is the dialog's View and whose value is its AlertDialog.
 */
package com.melribex.psst.view;

import android.view.View;
import android.widget.ImageButton;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;
import com.melribex.psst.view.activities.specific.MainActivity;

import java.util.Map;

final class InviteDialogBinder implements ObjectCallback {

    final MainActivity activity;

    InviteDialogBinder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object entry) {
        // A result that is not a Map.Entry throws ClassCastException here.
        bindButtons((Map.Entry) entry);
    }

    public void bindButtons(final Map.Entry entry) {
        // Both buttons are looked up inside the key view; a missing id yields null and a
        // NullPointerException below.
        ImageButton ok = (ImageButton) ((View) entry.getKey()).findViewById(R.id.ok);
        ImageButton cancel = (ImageButton) ((View) entry.getKey()).findViewById(R.id.cancel);

        ok.setOnClickListener(new InviteClickListener(this, entry));
        cancel.setOnClickListener(new CancelClickListener(this, entry));
    }
}
