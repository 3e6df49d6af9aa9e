// Stand-in for the Unity Mediation SDK's S2S service type.
package com.unity3d.mediation.s2s;

public interface a {
}
