/*
 * Drives the opening step of the welcome animation. When the animation starts, view appears and
 * the welcome sound plays. 800 ms after it ends, ShowFirstAnimationRunnable starts the stored
 * animation on targetView.
 */
package com.melribex.psst.view.activities.specific;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.melribex.psst.Application;
import com.melribex.psst.R;

class WelcomeAnimationListener implements Animation.AnimationListener {

    final WelcomeActivity activity;
    final View view;
    final View targetView;
    final Animation animation;

    WelcomeAnimationListener(WelcomeActivity activity, View view, View targetView, Animation animation) {
        this.activity = activity;
        this.view = view;
        this.targetView = targetView;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The Handler is created on the thread delivering this callback, so the runnable is posted
        // back to that thread's looper.
        new Handler().postDelayed(new ShowFirstAnimationRunnable(this), 800);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
        Application.mediaService.playSound(R.raw.welcome);
    }
}
