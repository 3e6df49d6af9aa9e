/*
 * Deferred send step for one ad unit tracking event. When invoked with a
 * TrackingEventMessage.Writer, it serializes the held builder to protobuf bytes and passes the
 * bytes, key and writer to the context's message as a TrackingEventSender.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$AdUnitEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serializes an ad unit event and hands it to the tracking event sender.
 */
public final class AdUnitEventInvoker implements Function1 {
            public final TrackingContext context;
            public final TrackingEvents$AdUnitEvent.Builder builder;
            public final String key;

            public AdUnitEventInvoker(TrackingContext trackingContext, TrackingEvents$AdUnitEvent.Builder builder, String key) {
                this.context = trackingContext;
                this.builder = builder;
                this.key = key;
            }

            @Override
            public final Object invoke(Object obj) {
                TrackingEventMessage.Writer writer = (TrackingEventMessage.Writer) obj;
                // build() runs at invoke time, so fields set on the builder after construction but
                // before invoke are included in the sent bytes.
                byte[] byteArray = builder.build().toByteArray();
                ((TrackingEventSender) context.message).sendEvent(byteArray, key, writer);
                return Unit.INSTANCE;
            }
        }
