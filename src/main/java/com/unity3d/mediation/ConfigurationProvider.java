package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.AdapterInstance;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;

/**
 * Interface used to fetch the configuration of a given placement.
 */
public interface ConfigurationProvider {
    /**
     * Fetches the configuration of the given placement
     *
     * @param context        the request context.
     * @param placementId    id of the placement.
     * @param adapterList    list of adapter instances, may be null.
     * @param configToken    configuration token, may be null.
     * @return ConfigurationResponse class
     * @throws ConfigurationException exception is thrown if failed to fetch the config.
     */
    Sdk.ConfigurationResponse requestConfiguration(
        @NonNull RequestContext context,
        @NonNull String placementId,
        @Nullable ArrayList<AdapterInstance> adapterList,
        @Nullable String configToken
    ) throws ConfigurationException;
}
