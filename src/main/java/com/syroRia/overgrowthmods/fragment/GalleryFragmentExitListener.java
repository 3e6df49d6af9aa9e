package com.syroRia.overgrowthmods.fragment;

import android.view.animation.Animation;

/**
 * Exits once the exit button's zoom-in has played: finishes the activity that holds the gallery.
 */
public final class GalleryFragmentExitListener implements Animation.AnimationListener {

    public final GalleryFragment fragment;

    public GalleryFragmentExitListener(GalleryFragment fragment) { this.fragment = fragment; }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.requireActivity().finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
