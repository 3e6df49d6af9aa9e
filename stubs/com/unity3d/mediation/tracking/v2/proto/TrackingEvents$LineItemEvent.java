// Stand-in for the Unity Mediation SDK's tracking message LineItemEvent: a protobuf-javalite message with
// one field, operation_id (1, string).
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TrackingEvents$LineItemEvent extends GeneratedMessageLite<TrackingEvents$LineItemEvent, TrackingEvents$LineItemEvent.Builder> {

    private static final TrackingEvents$LineItemEvent DEFAULT_INSTANCE = new TrackingEvents$LineItemEvent();

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackingEvents$LineItemEvent.class, DEFAULT_INSTANCE);
    }

    private String operationId_ = "";

    public String getOperationId() { return operationId_; }

    public static Builder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }

    public static TrackingEvents$LineItemEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /** Builds a LineItemEvent. */
    public static final class Builder extends GeneratedMessageLite.Builder<TrackingEvents$LineItemEvent, Builder> {
        private Builder() { super(DEFAULT_INSTANCE); }

        public Builder setOperationId(String value) {
            copyOnWrite();
            instance.operationId_ = value;
            return this;
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new TrackingEvents$LineItemEvent();
            case NEW_BUILDER: return new Builder();
            case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"operationId_"});
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
