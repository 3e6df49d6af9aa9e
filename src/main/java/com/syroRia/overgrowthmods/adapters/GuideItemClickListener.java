/*
 * Starts the zoom_in animation on a tapped guide card and attaches a GuideDetailsAnimationListener
 * that carries the adapter and the position captured at bind time, so navigation waits until the
 * animation ends.
 */
package com.syroRia.overgrowthmods.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syroRia.overgrowthmods.R;

public final class GuideItemClickListener implements View.OnClickListener {

    public final GuideAdapter adapter;

    public final int position;

    public GuideItemClickListener(GuideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.zoom_in);
        animation.setAnimationListener(new GuideDetailsAnimationListener(adapter, position));
        v.startAnimation(animation);
    }

}
