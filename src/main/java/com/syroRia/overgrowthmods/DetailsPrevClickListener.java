/*
 * Plays zoom_in on the tapped Prev button and attaches a DetailsPrevAnimationListener, so the step
 * back happens when the animation ends rather than at the tap.
 */
package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class DetailsPrevClickListener implements View.OnClickListener {

    public final DetailsActivity details;

    @Override
    public final void onClick(View view) {
        Animation animPrevBtn = AnimationUtils.loadAnimation(details.getApplicationContext(), R.anim.zoom_in);
        animPrevBtn.setAnimationListener(new DetailsPrevAnimationListener(details));
        view.startAnimation(animPrevBtn);
    }

    public DetailsPrevClickListener(DetailsActivity details) {
        this.details = details;
    }
}
