/*
 * Starts the stored animation on targetView; WelcomeAnimationListener posts this runnable 800 ms
 * after its own animation ends.
 */
package com.melribex.psst.view.activities.specific;

class ShowFirstAnimationRunnable implements Runnable {

    final WelcomeAnimationListener parent;

    ShowFirstAnimationRunnable(WelcomeAnimationListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.targetView.startAnimation(parent.animation);
    }
}
