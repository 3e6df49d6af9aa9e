package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class WallFourthClickListener implements View.OnClickListener {

    public final WallActivity activity;

    public WallFourthClickListener(WallActivity activity) { this.activity = activity; }

    /**
     * Plays zoom_in on the tapped view. WallFadeEndListener acts only when the animation ends, not
     * at the tap itself.
     */
    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new WallFadeEndListener(activity));
        v.startAnimation(animation);
    }

}
