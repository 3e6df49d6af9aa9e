// Stand-in for the Unity Mediation SDK's tracking context: the channel events go to.
package com.unity3d.mediation.tracking;

public final class TrackingContext {

    public final TrackingEventMessage message;

    public TrackingContext(TrackingEventMessage message) { this.message = message; }
}
