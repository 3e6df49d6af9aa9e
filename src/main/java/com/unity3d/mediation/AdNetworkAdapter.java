/*
 * Describes what the SDK reads from one ad network adapter: its network name, init parameters and
 * settings, and a header bidding token fetched through a listener within a timeout.
 */
package com.unity3d.mediation;

import androidx.annotation.NonNull;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import java.util.Map;

public interface AdNetworkAdapter {
    @NonNull
    Enums.AdNetworkName getAdNetworkName();

    @NonNull
    Map<String, String> getInitParameters();

    @NonNull
    AdapterSettings getAdapterSettings();

    void requestHeaderBiddingToken(@NonNull IHeaderBiddingTokenFetchListener listener, long timeout);
}
