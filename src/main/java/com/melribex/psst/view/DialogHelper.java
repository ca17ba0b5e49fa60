/*
 * Inflates a layout into an AlertDialog and drives it through callbacks in a fixed order. uiSetup
 * gets the bare content view before the dialog shows. action then gets an entry pairing that view
 * with the shown AlertDialog, and cancelAction gets the view if the dialog is cancelled. Between
 * show and cancel, the content view is cached by layout id for getCachedView.
 */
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
     * Created lazily by getViewCache. Keys are layout ids and values are content views.
     */
    private static SparseArray viewCache;

    public static void showDialog(Activity activity, int layoutId,
                                  ObjectCallback uiSetup, ObjectCallback action) {
        showDialog(activity, layoutId, uiSetup, action, null);
    }

    public static void showDialog(Activity activity, int layoutId,
                                  ObjectCallback uiSetup, ObjectCallback action,
                                  ObjectCallback cancelAction) {
        // Inflate the dialog content view
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);

        if (contentView != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setView(contentView);

            if (uiSetup != null) {
                uiSetup.onResult(contentView);
            }

            // uiSetup has already run, so views it configured are ready on first display. action
            // runs only after show(), because it needs the AlertDialog.
            AlertDialog alertDialog = builder.show();

            // A second dialog with the same layout id replaces the cached view.
            getViewCache().put(layoutId, contentView);

            // action must not be null, unlike uiSetup and cancelAction, or this call throws.
            action.onResult(new AbstractMap.SimpleEntry(contentView, alertDialog));

            alertDialog.setOnCancelListener(
                    new DialogDismissListener(cancelAction, contentView, layoutId));

        }
    }

    public static View getCachedView(int layoutId) {
        return (View) getViewCache().get(layoutId);
    }

    public static SparseArray getViewCache() {
        if (viewCache == null) {
            viewCache = new SparseArray();
        }
        return viewCache;
    }

    public void setViewCache(SparseArray cache) {
        viewCache = cache;
    }
}
