package com.unity3d.mediation.tracking;

import com.google.protobuf.GeneratedMessageLite;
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

            /**
             * Only stores references; the builder is not built until invoke, so fields set on it
             * before then end up in the event.
             */
            public AdUnitEventInvoker(TrackingContext trackingContext, TrackingEvents$AdUnitEvent.Builder builder, String key) {
                this.context = trackingContext;
                this.builder = builder;
                this.key = key;
            }

            /**
             * obj must be a TrackingEventMessage.Writer and context.message a TrackingEventSender,
             * or the casts throw ClassCastException. Returns Unit.INSTANCE, the Kotlin Unit result
             * Function1 expects.
             */
            @Override
            public final Object invoke(Object obj) {
                TrackingContext context = this.context;
                GeneratedMessageLite.Builder builder = this.builder;
                String key = this.key;
                TrackingEventMessage.Writer someBuilder = (TrackingEventMessage.Writer) obj;
                TrackingEventMessage trackingEventMessage = context.message;
                byte[] byteArray = ((TrackingEvents$AdUnitEvent) builder.build()).toByteArray();
                TrackingEventSender trackingEventSender = (TrackingEventSender) trackingEventMessage;
                trackingEventSender.sendEvent(byteArray, key, someBuilder);
                return Unit.INSTANCE;
            }
        }
