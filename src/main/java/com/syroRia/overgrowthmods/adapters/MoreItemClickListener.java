/*
 * Plays the zoom_in animation on a tapped more-app row and passes the bound MoreItem to
 * MoreItemAnimationListener, so the link opens only after the animation has ended.
 */
package com.syroRia.overgrowthmods.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syroRia.overgrowthmods.R;
import com.syroRia.overgrowthmods.items.MoreItem;

public final class MoreItemClickListener implements View.OnClickListener {

    public final MoreAdapter adapter;

    public final MoreItem item;

    public MoreItemClickListener(MoreAdapter adapter, MoreItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.zoom_in);
        animation.setAnimationListener(new MoreItemAnimationListener(adapter, item));
        v.startAnimation(animation);
    }

}
