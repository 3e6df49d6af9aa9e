package com.unity3d.mediation.deviceinfo;

import com.google.android.gms.internal.ads.z3;

/**
 * An interface for the device info collection.
 */
public interface DeviceInfoProvider {
    /**
     * Returns the sdk version.
     *
     * @return The sdk version.
     */
    String getSdkVersion();

    /**
     * Returns a DeviceDetails Object describing informations of the current device.
     *
     * @return The DeviceDetails Object.
     */
    DeviceDetails getDeviceDetails();

    /**
     * Returns the advertising info for the current device.
     *
     * @return The advertising info.
     */
    z3 getAdvertisingInfo();

    /**
     * Returns the advertising id for the current device.
     *
     * @return The advertising id.
     */
    String getAdvertisingId();

    /**
     * Returns the value of LimitAdTrackingEnabled of the current device.
     *
     * @return The value of LimitAdTrackingEnabled of the current device.
     */
    boolean isLimitAdTrackingEnabled();

    /**
     * Returns the value of if debug mode is enabled.
     *
     * @return The value of if debug mode is enabled.
     */
    boolean isDebugMode();
}
