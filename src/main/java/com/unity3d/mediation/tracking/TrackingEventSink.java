/*
 * Declares the tracking calls through which the mediation SDK reports its lifecycle. They are
 * grouped into adapter initialization; load requests, including header bidding token fetches and
 * waterfall line items; ad showing and usage; and two common settings. Every track method takes an
 * operationId first. Durations are passed as long values, and errors arrive both as typed codes
 * and as string reasons or types. The interface itself fixes no order of calls.
 */
package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.tracking.v2.proto.TrackingEventKind;

import java.util.Map;

public interface TrackingEventSink {

    // Initialization
    void trackAdapterInitStarted(
        @NonNull String operationId,
        @NonNull String adapterVersion
    );

    void trackAdapterInitSucceeded(
        @NonNull String operationId,
        @NonNull String adapterVersion
    );

    /**
     * Takes both a typed AdapterInitializationError and a free-form errorReason, plus an error map
     * with no null annotation and the elapsed duration.
     */
    void trackAdapterInitFailed(
        @NonNull String operationId,
        @NonNull AdNetwork adNetwork,
        Map error,
        long duration,
        String errorReason,
        AdapterInitializationError errorCode
    );

    // Load Request.
    void trackLoadRequested(
        @NonNull String operationId,
        @NonNull TrackingEventKind eventKind,
        @NonNull String placementId
    );

    /**
     * One adapter failing to load in an auction, identified by auctionId and placementId, with the
     * typed AdapterLoadError and its text reason.
     */
    void trackAdapterLoadFailed(
        @NonNull String operationId,
        @NonNull String auctionId,
        @NonNull String adapterVersion,
        @NonNull String placementId,
        @NonNull AdNetwork adNetwork,
        @NonNull AdapterLoadError error,
        @NonNull String errorReason,
        long duration
    );

    void trackHeaderBiddingStarted(
        @NonNull String operationId
    );

    /**
     * A skipped line item reports a string errorCode rather than a typed error, along with
     * lineItemsPerUserCap as an int.
     */
    void trackLineItemSkipped(
        @NonNull String operationId,
        @NonNull String placementId,
        @NonNull String auctionId,
        @NonNull String adapterVersion,
        @NonNull String errorCode,
        int lineItemsPerUserCap
    );

    /**
     * A timeout carries the network and how long the fetch ran, but no error code, unlike
     * trackTokenFailed.
     */
    void trackTokenFetchTimeout(
        @NonNull String operationId,
        @NonNull String adapterVersion,
        @NonNull AdNetwork adNetwork,
        @NonNull long duration
    );

    /**
     * Only the fetched token's length is reported, not the token itself.
     */
    void trackTokenFetched(
        @NonNull String operationId,
        @NonNull String placementId,
        @NonNull String adapterVersion,
        int tokenLength
    );

    void trackTokenFailed(
        @NonNull String operationId,
        @NonNull String adapterVersion,
        @NonNull AdNetwork adNetwork,
        @NonNull HeaderBiddingTokenError errorCode,
        @NonNull String errorType,
        long duration
    );

    void trackLineItemLoaded(
        @NonNull String operationId,
        @NonNull String auctionId,
        @NonNull String adapterVersion,
        @NonNull AdNetwork adNetwork,
        @NonNull String placementId,
        @NonNull String bidPrice
    );

    /**
     * adQualityData is an untyped map attached to the given network.
     */
    void trackWaterfallCompleted(
        @NonNull String operationId,
        @NonNull AdNetwork adNetwork,
        @NonNull Map adQualityData,
        @NonNull long duration
    );

    /**
     * Both counts are ints; for example, 2 loaded line items out of 5 are passed as 2 and 5.
     */
    void trackRequestCompleted(
        @NonNull String operationId,
        @NonNull String auctionId,
        @NonNull String adapterVersion,
        @NonNull String placementId,
        int numberOfLoadedLineItems,
        int totalNumberOfLineItems
    );

    /**
     * Here the typed LoadError is the errorReason parameter, while errorType and errorCode are
     * strings, the reverse of trackAdapterLoadFailed, where errorReason is a string.
     */
    void trackLoadFailed(
        @NonNull String operationId,
        @NonNull TrackingEventKind eventKind,
        @NonNull String errorType,
        @NonNull String errorCode,
        @NonNull LoadError errorReason,
        long duration
    );

    void trackAdReady(
        @NonNull String operationId,
        @NonNull TrackingEventKind eventKind,
        @NonNull String adapterVersion
    );

    // Show
    void trackAdShown(
        @NonNull String operationId,
        @NonNull String adapterVersion,
        @NonNull String placementId,
        @NonNull String adapterInstanceId,
        int revenue
    );

    /**
     * Usage adds the adapterInstanceId, the bid price as a string and a UsageType; usageType
     * carries no null annotation here, unlike in trackWaterfallUsage.
     */
    void trackAdUsage(
        @NonNull String operationId,
        @NonNull TrackingEventKind eventKind,
        @NonNull String adapterVersion,
        @NonNull String adapterInstanceId,
        @NonNull AdNetwork adNetwork,
        @NonNull String bidPrice,
        Enums.UsageType usageType,
        long duration
    );

    void trackWaterfallUsage(
        @NonNull String operationId,
        @NonNull AdNetwork adNetwork,
        @NonNull Map adQualityData,
        @NonNull Enums.UsageType usageType
    );

    /**
     * Show failures carry both a string errorType and the typed ShowError, passed as errorCode.
     */
    void trackShowFailed(
        @NonNull String operationId,
        @NonNull TrackingEventKind eventKind,
        @NonNull String adapterVersion,
        @NonNull String errorType,
        @NonNull String adapterInstanceId,
        @NonNull AdNetwork adNetwork,
        @NonNull Enums.UsageType usageType,
        @NonNull ShowError errorCode
    );

    /**
     * Takes the same identifiers as trackAdUsage without the bid price, and ends with the elapsed
     * duration.
     */
    void trackAdCompleted(
        @NonNull String operationId,
        @NonNull TrackingEventKind eventKind,
        @NonNull String adapterVersion,
        @NonNull String adapterInstanceId,
        @NonNull AdNetwork adNetwork,
        @NonNull Enums.UsageType usageType,
        long duration
    );

    // Common
    void setDebugEnabled(
        boolean isDebugEnabled
    );

    /**
     * The session id may be null, per its annotation.
     */
    void setSessionId(
        @Nullable String id
    );
}
