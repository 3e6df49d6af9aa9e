// Stand-in for the Unity Mediation SDK's S2S platforms.
package com.unity3d.mediation.s2s.v1.proto;

public enum c { PLATFORM_UNSPECIFIED, PLATFORM_ANDROID }
