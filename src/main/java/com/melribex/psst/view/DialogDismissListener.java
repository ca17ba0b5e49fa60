package com.melribex.psst.view;

import android.content.DialogInterface;
import android.view.View;

import com.melribex.psst.view.activities.ObjectCallback;

final class DialogDismissListener implements DialogInterface.OnCancelListener {
    final ObjectCallback callback;
    final View view;
    final int viewId;

    /**
     * viewid holds the content view and dialog holds the layout id, whatever their names suggest.
     */
    DialogDismissListener(ObjectCallback cancelAction, View viewid, int dialog) {
        this.callback = cancelAction;
        this.view = viewid;
        this.viewId = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // cancelAction may be null. Its exceptions are printed, so the cache entry is always
        // removed.
        if (callback != null) {
            try {
                callback.onResult(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DialogHelper.getViewCache().remove(viewId);
    }
}
