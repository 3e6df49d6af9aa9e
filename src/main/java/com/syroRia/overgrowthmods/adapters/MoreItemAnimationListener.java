/*
 * Completes a tap on a more-app row once its zoom animation ends. It advances the click counter
 * shared through SplashActivity, shows an interstitial and resets the counter when the count
 * equals the configured interval, and then tries to open the item's url with ACTION_VIEW.
 */
package com.syroRia.overgrowthmods.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;

import com.syroRia.overgrowthmods.SplashActivity;
import com.syroRia.overgrowthmods.items.MoreItem;
import com.safedk.android.utils.Logger;

public final class MoreItemAnimationListener implements Animation.AnimationListener {

    public final MoreAdapter adapter;

    public final MoreItem item;

    public MoreItemAnimationListener(MoreAdapter adapter, MoreItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Show an interstitial every animationTotal clicks
        SplashActivity.animationsDone++;
        // For example, with animationTotal 2, the first tap raises the counter to 1 and the second
        // raises it to 2, which shows the ad and resets the count to 0.
        if (SplashActivity.animationsDone == SplashActivity.animationTotal) {
            adapter.controller.showInterstitial(adapter.activity);
            SplashActivity.animationsDone = 0;
        }

        // item.url opens in whichever app handles it. If none does, the tap opens nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((item.url)));
        // An ActivityNotFoundException thrown by startActivity passes up through safeStartActivity
        // and is caught here.
        try {
            safeStartActivity(adapter.context, intent);
        } catch (ActivityNotFoundException ignored) {
        }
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
