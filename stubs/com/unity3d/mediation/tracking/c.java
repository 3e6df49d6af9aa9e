// Stand-in for the Unity Mediation SDK's reward and failure tracking, which the SDK implements.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface c {
    void d(String appId, String adUnitId, String instanceId, AdNetwork network, String rewardType, String rewardAmount);

    void o(String appId, com.unity3d.mediation.tracking.v2.proto.f format, String adUnitId, String instanceId, String lineItemId, AdNetwork network, Enums.UsageType usage, ShowError error);
}
