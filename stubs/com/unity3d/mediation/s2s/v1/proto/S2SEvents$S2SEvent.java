// Stand-in for the Unity Mediation SDK's S2S event: a plain message class with the builder
// members that d calls (copyOnWrite, instance, build).
package com.unity3d.mediation.s2s.v1.proto;

/**
 * A plain class with public fields and setters rather than the SDK's protobuf-lite message, so it
 * has no wire form, parser or immutability after build.
 */
public final class S2SEvents$S2SEvent implements Cloneable {

    /** Builds one message: each copyOnWrite gives the builder its own copy once a build shared it. */
    public static final class Builder {
        public Object instance;
        private boolean built;

        Builder(Object instance) { this.instance = instance; }

        public void copyOnWrite() {
            // The copy is a shallow clone, so a copied event still shares its LoggingData object.
            if (!built) return;
            try {
                instance = instance instanceof LoggingData ? ((LoggingData) instance).clone() : ((S2SEvents$S2SEvent) instance).clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            built = false;
        }

        public Object build() {
            built = true;
            return instance;
        }
    }

    /** The event's logging data. */
    public static final class LoggingData implements Cloneable {
        public b adNetwork;
        public String waterfallId;
        public String sessionId;
        public String instanceId;
        public String lineItemId;
        public c platform;

        public static Builder newBuilder() { return new Builder(new LoggingData()); }

        public void setAdNetwork(b value) { adNetwork = value; }

        public void setWaterfallId(String value) { waterfallId = value; }

        public void setSessionId(String value) { sessionId = value; }

        public void setInstanceId(String value) { instanceId = value; }

        public void setLineItemId(String value) { lineItemId = value; }

        public void setPlatform(c value) { platform = value; }

        @Override
        protected LoggingData clone() throws CloneNotSupportedException { return (LoggingData) super.clone(); }
    }

    public a action;
    public String userId;
    public String customizedData;
    public String appId;
    public String adUnitId;
    public LoggingData loggingData;

    public static Builder newBuilder() { return new Builder(new S2SEvents$S2SEvent()); }

    public void setAction(a value) { action = value; }

    public void setUserId(String value) { userId = value; }

    public void setCustomizedData(String value) { customizedData = value; }

    public void setAppId(String value) { appId = value; }

    public void setAdUnitId(String value) { adUnitId = value; }

    public void setLoggingData(LoggingData value) { loggingData = value; }

    @Override
    protected S2SEvents$S2SEvent clone() throws CloneNotSupportedException { return (S2SEvents$S2SEvent) super.clone(); }
}
