/*
 * Handles a close-style tap for either the details screen or the gallery fragment, chosen by mode.
 * Both branches play zoom_in on the tapped view and leave the action to the animation's end
 * listener: DetailsFinishAnimationListener finishes the activity, and
 * GalleryFragmentAnimationListener handles the fragment.
 */
package com.syroRia.overgrowthmods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syroRia.overgrowthmods.fragment.GalleryFragment;
import com.syroRia.overgrowthmods.fragment.GalleryFragmentAnimationListener;

public final class ModeClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 needs a DetailsActivity target; any other target makes this cast throw
                // ClassCastException.
                DetailsActivity details = (DetailsActivity) target;

                Animation animInBtn = AnimationUtils.loadAnimation(
                        details.getApplicationContext(), R.anim.zoom_in);
                animInBtn.setAnimationListener(new DetailsFinishAnimationListener(details));
                view.startAnimation(animInBtn);
                break;
            default:
                // Every mode other than 0 comes here and needs a GalleryFragment target.
                GalleryFragment fragment = (GalleryFragment) target;

                // The animation loads from the tapped view's context, not from the target.
                Animation animation = AnimationUtils.loadAnimation(
                        view.getContext(), R.anim.zoom_in);
                animation.setAnimationListener(new GalleryFragmentAnimationListener(fragment));
                view.startAnimation(animation);
                break;
        }
    }

    public ModeClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
