package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.AdapterInstance;

import java.util.ArrayList;

/**
 * Registry of ad network adapters.
 */
public interface AdapterRegistry {
    /**
     * Registers an ad network adapter's component with the mediation SDK
     *
     * @param adapterName      the name of the component to register
     * @param adNetworkAdapter implementation of AdNetworkAdapter
     */
    void registerAdapter(String adapterName, AdNetworkAdapter adNetworkAdapter);

    /**
     * Retrieves the adapter instances for a given ad format and ad networks
     *
     * @param adFormat     the ad format for the given adapter
     * @param adNetworkKey the key of the requested ad unit
     * @return An arraylist of AdapterInstance
     */
    ArrayList<AdapterInstance> getAdapterInstances(String adFormat, String adNetworkKey);

    /**
     * Sets the time-out limit for all ad network initializations.
     *
     * @param initTimeout The time-out limit for ad network initializations.
     */
    void setInitTimeout(long initTimeout);
}
