// Stand-in for the Unity Mediation SDK's init listener.
package com.unity3d.mediation;

public interface IInitializationListener {
}
