// Stand-in for the Unity Mediation SDK's tracking event kinds.
package com.unity3d.mediation.tracking.v2.proto;

public enum TrackingEventKind { INTERSTITIAL, REWARDED }
