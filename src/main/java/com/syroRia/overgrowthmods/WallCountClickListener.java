package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class WallCountClickListener implements View.OnClickListener {

    public final WallActivity activity;

    public WallCountClickListener(WallActivity activity) { this.activity = activity; }

    /**
     * The share, wallpaper and save buttons: plays zoom_in on the tapped view.
     * WallCountAnimationListener acts only when the animation ends, not at the tap itself.
     */
    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new WallCountAnimationListener(activity));
        v.startAnimation(animation);
    }

}
