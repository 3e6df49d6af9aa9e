/*
 * Plays zoom_in on the tapped Next button and attaches a DetailsNextAnimationListener, so the move
 * to the next item happens when the animation ends, not at the tap.
 */
package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class DetailsNextClickListener implements View.OnClickListener {

    public final DetailsActivity details;

    @Override
    public final void onClick(View view) {
        Animation animNextBtn = AnimationUtils.loadAnimation(details.getApplicationContext(), R.anim.zoom_in);
        animNextBtn.setAnimationListener(new DetailsNextAnimationListener(details));
        view.startAnimation(animNextBtn);
    }

    public DetailsNextClickListener(DetailsActivity details) {
        this.details = details;
    }
}
