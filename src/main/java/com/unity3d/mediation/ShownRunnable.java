package com.unity3d.mediation;

/**
 * Posted by d.onShown: tells the app that the rewarded ad showed.
 */
public final class ShownRunnable implements Runnable {

    public final d show;

    public ShownRunnable(d show) { this.show = show; }

    @Override
    public void run() {
        show.d.onRewardedShowed(show.a);
    }
}
