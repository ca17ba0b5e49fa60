/*
 * Starts the stored animation on targetView; DelayedAnimationListener posts this runnable 1300 ms
 * after the first animation ends.
 */
package com.melribex.psst.view.activities.specific;

class ShowSecondAnimationRunnable implements Runnable {

    final DelayedAnimationListener parent;

    ShowSecondAnimationRunnable(DelayedAnimationListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.targetView.startAnimation(parent.animation);
    }
}
