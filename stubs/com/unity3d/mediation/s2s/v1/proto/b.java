// Stand-in for the Unity Mediation SDK's S2S ad networks.
package com.unity3d.mediation.s2s.v1.proto;

public enum b { UNKNOWN, ADCOLONY, ADMOB, APPLOVIN, FACEBOOK, IRONSOURCE, MOPUB, UNITY, VUNGLE }
