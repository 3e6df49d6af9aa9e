// Stand-in for the Unity Mediation SDK's enums.
package com.unity3d.mediation.instantiationservice.v1.proto;

public final class Enums {

    public enum UsageType { USAGE_TYPE_UNSPECIFIED, USAGE_TYPE_SHOW }

    public enum AdNetworkName { AD_NETWORK_NAME_UNSPECIFIED }
}
