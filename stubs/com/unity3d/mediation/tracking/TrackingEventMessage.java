// Stand-in for the Unity Mediation SDK's tracking event message channel and its writer.
package com.unity3d.mediation.tracking;

public interface TrackingEventMessage {

    /** Writes a sent event out. */
    interface Writer {
    }
}
