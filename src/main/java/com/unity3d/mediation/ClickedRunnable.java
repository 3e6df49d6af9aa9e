package com.unity3d.mediation;

/**
 * Posted by d.onClicked: tells the app that the rewarded ad was clicked.
 */
public final class ClickedRunnable implements Runnable {

    public final d show;

    public ClickedRunnable(d show) { this.show = show; }

    @Override
    public void run() {
        show.d.onRewardedClicked(show.a);
    }
}
