/*
 * Moves the details screen back one item when the Prev button's zoom animation ends. It counts the
 * tap toward the shared SplashActivity ad counter, steps details.position down, sets the loading
 * state, and hands the new index to DetailsButtonResetRunnable one second later.
 */
package com.syroRia.overgrowthmods;

import android.os.Handler;
import android.view.animation.Animation;

public final class DetailsPrevAnimationListener implements Animation.AnimationListener {

    public final DetailsActivity details;

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Show an ad once the click counter reaches the configured total
        SplashActivity.animationsDone++;
        if (SplashActivity.animationsDone == SplashActivity.animationTotal) {
            details.adController.showAd(details);
            SplashActivity.animationsDone = 0;
        }

        if (details.savedPosition != null)
            details.position = details.savedPosition;

        // For example, position 2 with no saved value becomes 1, and item 1 loads after the delay.
        details.position -= 1;
        // The Prev button keeps the state showLoading gives it until DetailsButtonResetRunnable
        // restores it.
        details.showLoading("prev");

        int idx = details.position;
        new Handler().postDelayed(new DetailsButtonResetRunnable(details, "prev", idx), 1000);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    public DetailsPrevAnimationListener(DetailsActivity details) {
        this.details = details;
    }
}
