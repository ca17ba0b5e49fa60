package com.melribex.psst.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.melribex.psst.view.activities.ObjectCallback;

import java.util.AbstractMap;

/**
 * Helper to show alert dialogs in the app views.
 *
 */
public class DialogHelper {

    /**
     * Content views of shown dialogs keyed by layout id. A second dialog with the same id replaces
     * the entry.
     */
    private static SparseArray viewCache;

    public static void showDialog(Activity activity, int viewId,
                                  ObjectCallback uiSetup, ObjectCallback action) {
        showDialog(activity, viewId, uiSetup, action, null);
    }

    public static void showDialog(Activity activity, int viewId,
                                  ObjectCallback uiSetup, ObjectCallback action,
                                  ObjectCallback cancelAction) {
        // Inflate the dialog content view
        View dialog = LayoutInflater.from(activity).inflate(viewId, null);

        if (dialog != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setView(dialog);

            if (uiSetup != null) {
                // uiSetup may be null. It gets the bare content view before the dialog is shown.
                uiSetup.onResult(dialog);
            }

            AlertDialog alertdialog = builder.show();

            getViewCache().put(viewId, dialog);

            // action must be non-null. It receives the content view and the dialog as a pair after
            // show().
            action.onResult(new AbstractMap.SimpleEntry(dialog, alertdialog));

            // Registered after action runs. On cancel it calls cancelAction and removes the cache
            // entry, and dismiss() skips it.
            alertdialog.setOnCancelListener(
                    new DialogDismissListener(cancelAction, dialog, viewId));

        }
    }

    public static View getCachedView(int viewId) {
        return (View) getViewCache().get(viewId);
    }

    public static SparseArray getViewCache() {
        if (viewCache == null) {
            viewCache = new SparseArray();
        }
        return viewCache;
    }

    /**
     * Replaces the static cache shared by every caller.
     */
    public void setViewCache(SparseArray viewCache2) {
        viewCache = viewCache2;
    }
}
