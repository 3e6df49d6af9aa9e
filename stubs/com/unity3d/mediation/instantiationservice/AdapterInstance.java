// Stand-in for the Unity Mediation SDK's adapter instance.
package com.unity3d.mediation.instantiationservice;

public final class AdapterInstance {
}
