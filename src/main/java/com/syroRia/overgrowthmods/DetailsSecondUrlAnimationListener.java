package com.syroRia.overgrowthmods;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;

import com.safedk.android.utils.Logger;

/**
 * Opens the second link once its zoom-in animation ends.
 */
public final class DetailsSecondUrlAnimationListener implements Animation.AnimationListener {

    public final DetailsActivity details;
    public final String url;

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Show an ad once the click counter reaches the configured total
        SplashActivity.animationsDone++;
        if (SplashActivity.animationsDone == SplashActivity.animationTotal) {
            details.adController.showAd(details);
            SplashActivity.animationsDone = 0;
        }

        // The intent is never null here. If no app handles ACTION_VIEW for this URI, the tap opens
        // nothing.
        try {
            startActivityLogged(details, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    // Logs the call before starting the activity; a null intent is ignored
    public static void startActivityLogged(DetailsActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/syroRia/overgrowthmods/DetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    public DetailsSecondUrlAnimationListener(DetailsActivity details, String url) {
        this.details = details;
        this.url = url;
    }
}
