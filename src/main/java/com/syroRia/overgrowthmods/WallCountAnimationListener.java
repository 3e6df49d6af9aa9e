/*
 * Counts each finished button animation on the wall screen toward the shared SplashActivity
 * counter. When the count becomes equal to animationTotal, it shows an ad through the activity's
 * adManager and resets the count to 0. For example, a total of 4 shows an ad on every fourth
 * counted tap.
 */
package com.syroRia.overgrowthmods;

import android.view.animation.Animation;

public final class WallCountAnimationListener implements Animation.AnimationListener {

    public final WallActivity wallActivity;

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Show an ad once the click counter reaches the configured total
        SplashActivity.animationsDone++;
        if (SplashActivity.animationsDone == SplashActivity.animationTotal) {
            wallActivity.adManager.showAd(wallActivity);
            SplashActivity.animationsDone = 0;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    public WallCountAnimationListener(WallActivity wallActivity) {
        this.wallActivity = wallActivity;
    }
}
