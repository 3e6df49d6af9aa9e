/*
 * Deferred send step for one line item tracking event. invoke turns the stored builder into
 * protobuf bytes and gives them, with the key and the writer it receives, to the context's message
 * cast as a TrackingEventSender.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$LineItemEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serializes a line item event and hands it to the tracking event sender.
 */
public final class LineItemEventInvoker implements Function1 {
            public final TrackingContext context;
            public final TrackingEvents$LineItemEvent.Builder builder;
            /**
             * Passed to sendEvent unchanged, next to the serialized bytes.
             */
            public final String key;

            public LineItemEventInvoker(TrackingContext trackingContext, TrackingEvents$LineItemEvent.Builder builder, String key) {
                this.context = trackingContext;
                this.builder = builder;
                this.key = key;
            }

            @Override
            public final Object invoke(Object obj) {
                TrackingEventMessage.Writer writer = (TrackingEventMessage.Writer) obj;
                // context.message must hold a TrackingEventSender by the time invoke runs, or the
                // cast on the next line throws.
                byte[] byteArray = builder.build().toByteArray();
                ((TrackingEventSender) context.message).sendEvent(byteArray, key, writer);
                return Unit.INSTANCE;
            }
        }
