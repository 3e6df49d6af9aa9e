/*
 * Opens the system share sheet once the share button's animation finishes, sending a plain-text
 * message that carries a store link built from this app's package name.
 */
package com.syroRia.overgrowthmods;

import android.content.Intent;
import android.view.animation.Animation;

import com.safedk.android.utils.Logger;

public final class ShareAnimationListener implements Animation.AnimationListener {

    public final DetailsActivity activity;

    public ShareAnimationListener(DetailsActivity activity) { this.activity = activity; }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The intent is built only in onAnimationEnd, so the share sheet appears after the
        // animation has fully played; start and repeat events do nothing.
        Intent myIntent = new Intent();

        myIntent.setAction(Intent.ACTION_SEND);

        String packageName = activity.getApplicationContext().getPackageName();

        // The link ends with this app's own package name, e.g.
        // ...details?id=com.syroRia.overgrowthmods.
        myIntent.putExtra(Intent.EXTRA_TEXT, "Welcome to our amazing app :\n" + "https://play.google.com/store/apps/details?id=".concat(packageName));
        myIntent.setType("text/plain");

        // The chooser is created without a title of its own, and its result is what gets started.
        Intent intent = Intent.createChooser(myIntent, null);

        safeStartActivity(activity, intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    // Logs the call and starts the activity, ignoring a null intent
    public static void safeStartActivity(DetailsActivity activity, Intent intent) {
        // The log is written before the null check; the intent passed in here comes from
        // createChooser.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/syroRia/overgrowthmods/DetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
