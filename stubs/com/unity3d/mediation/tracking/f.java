// Stand-in for the Unity Mediation SDK's show tracking, which the SDK implements.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface f {
    void g(String lineItemId, AdNetwork network, e context, String appId, String adUnitId, String adapterVersion, Enums.UsageType usage, String bidPrice);

    void e(String lineItemId, AdNetwork network, e context, String appId, String adUnitId, String adapterVersion, Enums.UsageType usage, String bidPrice);

    void k(String lineItemId, AdNetwork network, e context, String appId, String adUnitId, String adapterVersion, Enums.UsageType usage, String bidPrice);

    void h(String lineItemId, AdNetwork network, e context, String appId, String adUnitId, String adapterVersion, Enums.UsageType usage, String bidPrice);

    void i(String lineItemId, AdNetwork network, e context, String appId, String adUnitId, String adapterVersion, Enums.UsageType usage, String bidPrice);
}
