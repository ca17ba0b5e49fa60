/*
 * Carries an IOException from a failed picture download back to the UI thread, passes it to the
 * MeCallback's errorCallback and prints anything that callback throws.
 */
package com.melribex.psst.services.social;

import java.io.IOException;

class ReportErrorRunnable implements Runnable {

    final PictureTask task;
    final IOException exception;

    ReportErrorRunnable(PictureTask task, IOException exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        try {
            task.parent.errorCallback.onResult(exception);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
