/*
 * Starts the zoom_in animation on a tapped list item and attaches an ItemDetailsAnimationListener
 * with the adapter and holder, so the details screen opens only after the animation ends.
 */
package com.syroRia.overgrowthmods.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syroRia.overgrowthmods.R;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemListAdapter adapter;

    public final ItemListAdapter.ItemListViewHolder holder;

    public ItemClickListener(ItemListAdapter adapter, ItemListAdapter.ItemListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.zoom_in);
        // The holder is passed on instead of a position, so the position is read only when the
        // animation finishes.
        animation.setAnimationListener(new ItemDetailsAnimationListener(adapter, holder));
        v.startAnimation(animation);
    }

}
