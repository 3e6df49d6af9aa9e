// Stand-in for the Unity Mediation SDK's line-item tracking context: instance id and waterfall id.
package com.unity3d.mediation.tracking;

public final class e {

    private final String instanceId;
    private final String waterfallId;

    public e(String instanceId, String waterfallId) {
        this.instanceId = instanceId;
        this.waterfallId = waterfallId;
    }

    public String b() { return instanceId; }

    public String getWaterfallId() { return waterfallId; }
}
