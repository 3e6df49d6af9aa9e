package com.unity3d.mediation;

/**
 * Posted by d.onUserRewarded: hands the app its reward.
 */
public final class RewardRunnable implements Runnable {

    public final d show;

    public final IReward reward;

    public RewardRunnable(d show, IReward reward) {
        this.show = show;
        this.reward = reward;
    }

    @Override
    public void run() {
        show.d.onUserRewarded(show.a, reward);
    }
}
