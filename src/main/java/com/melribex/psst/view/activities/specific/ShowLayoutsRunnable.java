/*
 * Posted by WelcomeSlideAnimationListener 1500 ms after its animation ends. Both views are made
 * visible before their animations start, so they are drawn while animating.
 */
package com.melribex.psst.view.activities.specific;

import android.view.View;

class ShowLayoutsRunnable implements Runnable {

    final WelcomeSlideAnimationListener parent;


    ShowLayoutsRunnable(WelcomeSlideAnimationListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.layout.setVisibility(View.VISIBLE);
        parent.secondView.setVisibility(View.VISIBLE);
        parent.layout.startAnimation(parent.animation);
        parent.secondView.startAnimation(parent.secondAnimation);
    }
}
