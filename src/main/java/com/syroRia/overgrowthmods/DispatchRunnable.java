/*
 * Runs one of two deferred actions chosen by index: 0 moves the splash screen on to the main
 * activity, and any other value forwards a rewarded-close callback.
 */
package com.syroRia.overgrowthmods;

public final class DispatchRunnable implements Runnable {

    public final Object target;

    public final int index;

    public DispatchRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        // The index decides how target is cast: 0 needs a SplashActivity and every other value
        // needs a com.unity3d.mediation.d, otherwise the cast throws ClassCastException.
        switch (index) {
            case 0:
                ((SplashActivity) target).startMainActivity();
                break;
            default:
                com.unity3d.mediation.d rewardedShow = (com.unity3d.mediation.d) target;
                rewardedShow.d.onRewardedClosed(rewardedShow.a);
                break;
        }
    }

}
