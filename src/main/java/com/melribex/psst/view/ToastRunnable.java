/*
 * Shows a long toast with the message passed through StringResources.formatString. If a url was
 * given, it then logs the url as a warning through ErrorLogger.
 */
package com.melribex.psst.view;

import android.content.Context;
import android.widget.Toast;

import com.melribex.psst.logging.ErrorLogger;
import com.melribex.psst.util.StringResources;

final class ToastRunnable implements Runnable {
    final Context context;
    final String message;
    final String url;

    ToastRunnable(Context context, String message, String url) {
        this.context = context;
        this.message = message;
        this.url = url;
    }

    @Override
    public void run() {
        Toast.makeText(context, StringResources.formatString(context, message), Toast.LENGTH_LONG).show();
        // A null url skips only the warning; the toast is still shown.
        if (url != null) {
            ErrorLogger.logWarning(context, url);
        }
    }
}
