// Stand-in for the Unity Mediation SDK's app-facing reward.
package com.unity3d.mediation;

public interface IReward {
    String getType();

    String getAmount();
}
