/*
 * Reveals the welcome screen's layout and second view after a slide. view becomes visible when the
 * animation starts. 1500 ms after it ends, ShowLayoutsRunnable shows layout and secondView and
 * starts animation and secondAnimation on them.
 */
package com.melribex.psst.view.activities.specific;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

class WelcomeSlideAnimationListener implements Animation.AnimationListener {

    final WelcomeActivity activity;
    final View view;
    final LinearLayout layout;
    final View secondView;
    final Animation animation;
    final Animation secondAnimation;

    WelcomeSlideAnimationListener(WelcomeActivity activity, View view, LinearLayout layout, View secondView, Animation animation, Animation secondAnimation) {
        this.activity = activity;
        this.view = view;
        this.layout = layout;
        this.secondView = secondView;
        this.animation = animation;
        this.secondAnimation = secondAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        new Handler().postDelayed(new ShowLayoutsRunnable(this), 1500);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
