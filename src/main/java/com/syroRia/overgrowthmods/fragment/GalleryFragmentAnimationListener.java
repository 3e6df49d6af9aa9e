package com.syroRia.overgrowthmods.fragment;

import android.content.Intent;
import android.view.animation.Animation;

import com.syroRia.overgrowthmods.ConfigResponseListener;
import com.syroRia.overgrowthmods.SplashActivity;
import com.syroRia.overgrowthmods.WallActivity;

/**
 * Counts the photo tap toward the shared ad counter, then opens the wallpaper screen with it.
 */
public final class GalleryFragmentAnimationListener implements Animation.AnimationListener {

    public final GalleryFragment fragment;

    public GalleryFragmentAnimationListener(GalleryFragment fragment) { this.fragment = fragment; }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Show an ad once the click counter reaches the configured total
        SplashActivity.animationsDone++;
        if (SplashActivity.animationsDone == SplashActivity.animationTotal) {
            fragment.adManager.showAd(fragment.requireActivity());
            SplashActivity.animationsDone = 0;
        }

        Intent intent = new Intent(fragment.requireContext(), WallActivity.class);
        intent.putExtra("photo", fragment.getPhoto());
        ConfigResponseListener.safeStartActivity(fragment.requireContext(), intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
