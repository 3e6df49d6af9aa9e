// Stand-in for the Unity Mediation SDK's adapter-side reward.
package com.unity3d.mediation.mediationadapter.rewarded;

public interface IMediationReward {
    String getType();

    String getAmount();
}
