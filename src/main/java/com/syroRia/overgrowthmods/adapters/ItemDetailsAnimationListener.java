/*
 * Completes a list-item tap. After the zoom animation ends, it advances the shared click counter
 * in SplashActivity, shows an interstitial when the counter equals the interval, and opens
 * DetailsActivity for the holder's current position with the adapter's category.
 */
package com.syroRia.overgrowthmods.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;

import com.syroRia.overgrowthmods.DetailsActivity;
import com.syroRia.overgrowthmods.SplashActivity;
import com.safedk.android.utils.Logger;

public final class ItemDetailsAnimationListener implements Animation.AnimationListener {

    public final ItemListAdapter adapter;

    public final ItemListAdapter.ItemListViewHolder holder;

    public ItemDetailsAnimationListener(ItemListAdapter adapter, ItemListAdapter.ItemListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Show an interstitial every animationTotal clicks
        SplashActivity.animationsDone++;
        // The counter is shared with the other tap listeners, so taps from every list add up; with
        // animationTotal 4, the fourth tap from any of them shows the ad and resets the count.
        if (SplashActivity.animationsDone == SplashActivity.animationTotal) {
            adapter.controller.showInterstitial(adapter.activity);
            SplashActivity.animationsDone = 0;
        }

        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // The position is read from the holder at animation end, so it reflects list changes made
        // after binding; if the holder is no longer attached, it can be RecyclerView.NO_POSITION,
        // which is -1.
        intent.putExtra("id", holder.getAbsoluteAdapterPosition());
        intent.putExtra("gt", adapter.category);
        safeStartActivity(adapter.context, intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    // Logs the call and starts the activity, ignoring a null intent
    public static void safeStartActivity(Context context, Intent intent) {
        // Logged before the null check, so a null intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
