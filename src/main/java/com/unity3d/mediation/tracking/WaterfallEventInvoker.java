/*
 * Deferred send step for one waterfall tracking event. invoke receives a
 * TrackingEventMessage.Writer, serializes the held builder into protobuf bytes and forwards the
 * bytes, key and writer to the context's message, which must be a TrackingEventSender.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$WaterfallEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serializes a waterfall event and hands it to the tracking event sender.
 */
public final class WaterfallEventInvoker implements Function1 {
                public final TrackingContext context;
                public final TrackingEvents$WaterfallEvent.Builder builder;
                public final String key;

                public WaterfallEventInvoker(TrackingContext trackingContext, TrackingEvents$WaterfallEvent.Builder builder, String key) {
                    this.context = trackingContext;
                    this.builder = builder;
                    this.key = key;
                }

                @Override
                public final Object invoke(Object obj) {
                    TrackingEventMessage.Writer writer = (TrackingEventMessage.Writer) obj;
                    // The builder is built again on each call, so invoking twice sends whatever
                    // the builder holds at each moment.
                    byte[] byteArray = builder.build().toByteArray();
                    ((TrackingEventSender) context.message).sendEvent(byteArray, key, writer);
                    return Unit.INSTANCE;
                }
            }
