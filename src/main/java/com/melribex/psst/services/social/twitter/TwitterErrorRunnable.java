/*
 * Runs on the UI thread to hand a FetchUserTask failure to that task's errorCallback. A throw from
 * the callback, including from a null callback, is printed.
 */
package com.melribex.psst.services.social.twitter;

class TwitterErrorRunnable implements Runnable {
    final FetchUserTask task;
    final Exception exception;

    TwitterErrorRunnable(FetchUserTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        try {
            task.errorCallback.onResult(exception);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
