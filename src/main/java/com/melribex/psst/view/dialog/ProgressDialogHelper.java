package com.melribex.psst.view.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.melribex.psst.R;
import com.melribex.psst.util.ResourceUtils;

/**
 * Convenience class for displaying messages using the ProgressDialog.
 */
public class ProgressDialogHelper {
    /** The current dialog instance. */
    private static ProgressDialog dialog;

    /**
     * Show the progress dialog with the "loading" message.
     *
     * @param context The activity calling the dialog.
     */
    public static void showLoading(Context context) {
        showMessage(context, R.string.loading);
    }


    /**
     * Show a localized message.
     *
     * @param context    The activity calling the dialog.
     * @param messageRes The string resource of the message we want to display.
     */
    public static void showMessage(Context context, int messageRes) {
        showMessageText(context, ResourceUtils.getString(context, messageRes));
    }

    /**
     * Show a message.
     *
     * @param context The activity calling the dialog.
     * @param message The message to display.
     */
    public static void showMessageText(Context context, String message) {
        // Only one dialog exists at a time. While it is showing, later calls keep the current
        // message instead of replacing it.
        if (dialog == null || !dialog.isShowing()) {
            dialog = ProgressDialog.show(context, null, message, true);
        }
    }

    /**
     * Dismiss the dialog.
     */
    public static void dismiss() {
        // Every failure in here is swallowed, so dismiss can be called at any time, even with no
        // dialog.
        try {
            if (dialog != null && dialog.isShowing()) {
                ContextWrapper wrapper = (ContextWrapper) dialog.getContext();
                Context baseContext = wrapper.getBaseContext();

                // A dialog whose activity is finishing is left alone rather than dismissed.
                if (baseContext instanceof Activity) {
                    if (!((Activity) baseContext).isFinishing()) {
                        dialog.dismiss();
                    }

                } else {
                    dialog.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
