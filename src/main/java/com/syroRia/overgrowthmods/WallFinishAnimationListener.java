/*
 * Closes the wall activity when the close animation ends, so the animation plays in full before
 * the screen goes away; start and repeat events are ignored.
 */
package com.syroRia.overgrowthmods;

import android.view.animation.Animation;

public final class WallFinishAnimationListener implements Animation.AnimationListener {

    public final WallActivity activity;

    public WallFinishAnimationListener(WallActivity activity) { this.activity = activity; }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
