// Stand-in for the AppLovin SDK's settings: keeps what it is given.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinSdkSettings {

    public List<String> testDeviceAdvertisingIds;

    public void setTestDeviceAdvertisingIds(List<String> ids) { testDeviceAdvertisingIds = ids; }
}
