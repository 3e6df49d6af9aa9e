/*
 * Plays the zoom_in animation on the tapped view and hands the animation's end to
 * WallFinishAnimationListener, which closes the wall screen. A new animation and listener are
 * built for each tap.
 */
package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class WallCloseClickListener implements View.OnClickListener {

    public final WallActivity activity;

    public WallCloseClickListener(WallActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new WallFinishAnimationListener(activity));
        v.startAnimation(animation);
    }

}
