// Stand-in for the Unity Mediation SDK's adapter settings.
package com.unity3d.mediation;

public final class AdapterSettings {
}
