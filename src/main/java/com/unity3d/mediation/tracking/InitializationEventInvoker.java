/*
 * Deferred send step for one initialization tracking event. invoke builds the held builder into
 * protobuf bytes and hands them, with the key and the received writer, to the TrackingEventSender
 * in the context.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$InitializationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serializes an initialization event and hands it to the tracking event sender.
 */
public final class InitializationEventInvoker implements Function1 {
            public final TrackingContext context;
            public final TrackingEvents$InitializationEvent.Builder builder;
            public final String key;

            public InitializationEventInvoker(TrackingContext trackingContext, TrackingEvents$InitializationEvent.Builder builder, String key) {
                this.context = trackingContext;
                this.builder = builder;
                this.key = key;
            }

            @Override
            public final Object invoke(Object obj) {
                // The caller must pass a TrackingEventMessage.Writer, or this cast throws
                // ClassCastException.
                TrackingEventMessage.Writer writer = (TrackingEventMessage.Writer) obj;
                byte[] byteArray = builder.build().toByteArray();
                ((TrackingEventSender) context.message).sendEvent(byteArray, key, writer);
                // Function1 has to return a value, so invoke returns Unit.INSTANCE, which carries
                // no result.
                return Unit.INSTANCE;
            }
        }
