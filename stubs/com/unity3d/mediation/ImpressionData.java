// Stand-in for the Unity Mediation SDK's impression data and its builder (a).
package com.unity3d.mediation;

public final class ImpressionData {

    public final String impressionId;
    public final String timestamp;

    ImpressionData(String impressionId, String timestamp) {
        this.impressionId = impressionId;
        this.timestamp = timestamp;
    }

    /** Builder: d is the impression id, q the time in milliseconds. */
    public static final class a {
        public String d;
        public String q;

        public ImpressionData a() { return new ImpressionData(d, q); }
    }
}
