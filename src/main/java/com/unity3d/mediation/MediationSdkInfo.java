package com.unity3d.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes information about the mediation sdk instance.
 */
public interface MediationSdkInfo {
    /**
     * Returns the id of this mediation sdk instance.
     *
     * @return The id.
     */
    @NonNull
    String getMediationSdkId();

    /**
     * Returns the installation id for this mediation sdk instance.
     *
     * @return The installation id.
     */
    @Nullable
    String getInstallationId();

    /**
     * Adds an initialization listener for this mediation sdk instance.
     * @param iInitializationListener (IInitializationListener) The initialization listener.
     */
    void addInitializationListener(@NonNull IInitializationListener iInitializationListener);
}
