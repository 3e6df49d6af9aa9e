// Stand-in for the Unity Mediation SDK's ad networks, in the order that d maps by ordinal.
package com.unity3d.mediation.mediationadapter;

public enum AdNetwork { ADCOLONY, ADMOB, APPLOVIN, FACEBOOK, IRONSOURCE, MOPUB, SNAP, UNITY, VUNGLE }
