package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;

/**
 * The app-facing reward for the adapter's reward that d received.
 */
public final class d$a implements IReward {

    public final IMediationReward reward;

    public d$a(IMediationReward reward) { this.reward = reward; }

    @Override
    public String getType() { return reward.getType(); }

    @Override
    public String getAmount() { return reward.getAmount(); }
}
