package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class WallSecondClickListener implements View.OnClickListener {

    public final WallActivity activity;

    public WallSecondClickListener(WallActivity activity) { this.activity = activity; }

    /**
     * Plays zoom_in on the tapped view. WallFadeAnimationListener acts only when the animation
     * ends, not at the tap itself.
     */
    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new WallFadeAnimationListener(activity));
        v.startAnimation(animation);
    }

}
