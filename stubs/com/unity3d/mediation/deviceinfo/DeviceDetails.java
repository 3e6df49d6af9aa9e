// Stand-in for the Unity Mediation SDK's device details.
package com.unity3d.mediation.deviceinfo;

public final class DeviceDetails {
}
