/*
 * Cancel listener that DialogHelper attaches to each dialog it shows. It runs the optional cancel
 * action with the dialog's content view, then removes that layout's view from DialogHelper's
 * cache.
 */
package com.melribex.psst.view;

import android.content.DialogInterface;
import android.view.View;

import com.melribex.psst.view.activities.ObjectCallback;

final class DialogDismissListener implements DialogInterface.OnCancelListener {
    final ObjectCallback callback;
    final View view;
    final int layoutId;

    DialogDismissListener(ObjectCallback cancelAction, View view, int layoutId) {
        this.callback = cancelAction;
        this.view = view;
        this.layoutId = layoutId;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (callback != null) {
            try {
                callback.onResult(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs even when the action throws, because that exception is caught above.
        DialogHelper.getViewCache().remove(layoutId);
    }
}
