/*
 * Runs after a guide card's zoom animation ends. It advances the shared click counter, shows an
 * interstitial each time the counter reaches the configured interval, and then opens
 * DetailsActivity for the tapped position.
 */
package com.syroRia.overgrowthmods.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;

import com.syroRia.overgrowthmods.DetailsActivity;
import com.syroRia.overgrowthmods.SplashActivity;
import com.safedk.android.utils.Logger;

public final class GuideDetailsAnimationListener implements Animation.AnimationListener {

    public final GuideAdapter adapter;

    public final int position;

    public GuideDetailsAnimationListener(GuideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Show an interstitial every animationTotal clicks
        SplashActivity.animationsDone++;
        // For example, with animationTotal 3, counts 1 and 2 pass and count 3 shows the ad and
        // resets to 0; after a reset the counter only goes up, so a total of 0 or below is never
        // matched.
        if (SplashActivity.animationsDone == SplashActivity.animationTotal) {
            adapter.controller.showInterstitial(adapter.activity);
            SplashActivity.animationsDone = 0;
        }


        // The details screen opens on every tap, whether or not an interstitial was just shown; id
        // is the position captured at bind time and gt is the adapter's category.
        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        intent.putExtra("id", position);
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
