/*
 * Plays zoom_in on the tapped first link image and attaches a DetailsUrlAnimationListener carrying
 * the link, so the link opens after the animation ends. DetailsResponseListener sets it up only
 * when url is not empty.
 */
package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class DetailsUrlClickListener implements View.OnClickListener {

    public final DetailsActivity details;
    public final String url;

    @Override
    public final void onClick(View view) {
        Animation animImg1 = AnimationUtils.loadAnimation(details.getApplicationContext(), R.anim.zoom_in);
        animImg1.setAnimationListener(new DetailsUrlAnimationListener(details, url));
        view.startAnimation(animImg1);
    }

    public DetailsUrlClickListener(DetailsActivity details, String url) {
        this.details = details;
        this.url = url;
    }
}
