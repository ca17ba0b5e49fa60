/*
 * Prepares the filter dialog after DialogHelper has shown it. The dialog is made non-cancellable
 * and its ok button gets a FilterSaveClickListener that holds this object and the view/dialog
 * entry.
 */
package com.melribex.psst.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

import com.melribex.psst.R;
import com.melribex.psst.view.activities.ObjectCallback;

import java.util.Map;

/**
 * Callback to initialize the dialog where the current user sets age, age visibility
 * and the gender they are into.
 */
final class FilterDialogInitializer implements ObjectCallback {
    final Activity activity;
    /**
     * FilterSaveClickListener calls this with null once the filters are applied and the save has
     * started.
     */
    final ObjectCallback callback;

    FilterDialogInitializer(Activity activity, ObjectCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        bindFilterDialog((Map.Entry) result);
    }

    @SuppressWarnings("unchecked")
    public void bindFilterDialog(Map.Entry result) {
        ((AlertDialog) result.getValue()).setCancelable(false);

        // Because the dialog cannot be cancelled by the user, tapping ok with a gender selected is
        // the way to close it.
        ImageButton okButton = (ImageButton) ((View) result.getKey()).findViewById(R.id.ok);

        okButton.setOnClickListener(new FilterSaveClickListener(this, result));
    }
}
