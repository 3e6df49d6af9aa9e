/*
 * Plays zoom_in on the tapped second link image and attaches a DetailsSecondUrlAnimationListener
 * carrying the link, so the link opens only after the animation ends. DetailsResponseListener sets
 * it up only when url2 is not empty.
 */
package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class DetailsSecondUrlClickListener implements View.OnClickListener {

    public final DetailsActivity details;
    public final String url;

    @Override
    public final void onClick(View view) {
        Animation animImg2 = AnimationUtils.loadAnimation(details.getApplicationContext(), R.anim.zoom_in);
        animImg2.setAnimationListener(new DetailsSecondUrlAnimationListener(details, url));
        view.startAnimation(animImg2);
    }

    public DetailsSecondUrlClickListener(DetailsActivity details, String url) {
        this.details = details;
        this.url = url;
    }
}
