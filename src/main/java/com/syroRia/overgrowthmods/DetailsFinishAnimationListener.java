/*
 * Closes the details activity once the zoom animation on its finish button ends, so the screen
 * closes only after the tap animation has played.
 */
package com.syroRia.overgrowthmods;

import android.view.animation.Animation;

public final class DetailsFinishAnimationListener implements Animation.AnimationListener {

    public final DetailsActivity details;

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.details.finish();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public DetailsFinishAnimationListener(DetailsActivity details) {
        this.details = details;
    }
}
