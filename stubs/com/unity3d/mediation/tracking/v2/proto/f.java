// Stand-in for the Unity Mediation SDK's ad unit formats.
package com.unity3d.mediation.tracking.v2.proto;

public enum f { AD_UNIT_FORMAT_INTERSTITIAL, AD_UNIT_FORMAT_REWARDED }
