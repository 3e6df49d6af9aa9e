/*
 * Handles a share-button tap for either the details screen or the gallery fragment, chosen by
 * mode. Each branch plays zoom_in on the view and leaves the action to the end listener:
 * ShareAnimationListener for mode 0, GalleryFragmentExitListener otherwise.
 */
package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syroRia.overgrowthmods.fragment.GalleryFragment;
import com.syroRia.overgrowthmods.fragment.GalleryFragmentExitListener;

public final class ModeShareClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 needs a DetailsActivity target, or the cast throws ClassCastException.
                DetailsActivity details = (DetailsActivity) target;
                Animation animInBtn = AnimationUtils.loadAnimation(
                        details.getApplicationContext(), R.anim.zoom_in);
                animInBtn.setAnimationListener(new ShareAnimationListener(details));
                view.startAnimation(animInBtn);
                break;
            default:
                // Every non-zero mode comes here and needs a GalleryFragment target.
                GalleryFragment fragment = (GalleryFragment) target;

                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
                animation.setAnimationListener(new GalleryFragmentExitListener(fragment));
                view.startAnimation(animation);
                break;
        }
    }

    public ModeShareClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
