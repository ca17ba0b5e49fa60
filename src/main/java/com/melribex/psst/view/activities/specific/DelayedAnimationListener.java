/*
 * Chains two animations on the welcome screen. When the watched animation starts, view is made
 * visible; 1300 ms after it ends, ShowSecondAnimationRunnable starts the stored animation on
 * targetView.
 */
package com.melribex.psst.view.activities.specific;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

class DelayedAnimationListener implements Animation.AnimationListener {

    final WelcomeActivity activity;
    final View view;
    final View targetView;
    final Animation animation;

    DelayedAnimationListener(WelcomeActivity activity, View view, View targetView, Animation animation) {
        this.activity = activity;
        this.view = view;
        this.targetView = targetView;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Handler() binds to the looper of the thread delivering this callback, so the delayed
        // runnable runs back on that same thread.
        new Handler().postDelayed(new ShowSecondAnimationRunnable(this), 1300);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
