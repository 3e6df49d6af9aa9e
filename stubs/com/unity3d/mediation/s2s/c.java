// Stand-in for the Unity Mediation SDK's S2S response provider.
package com.unity3d.mediation.s2s;

public final class c {
}
