// Stand-in for the Yandex Mobile Ads SDK: an adapter's version, network name and network SDK version.
package com.yandex.mobile.ads.mediation.base;

public final class MediatedAdapterInfo {

    public final String adapterVersion;
    public final String networkName;
    public final String networkSdkVersion;

    MediatedAdapterInfo(Builder builder) {
        adapterVersion = builder.adapterVersion;
        networkName = builder.networkName;
        networkSdkVersion = builder.networkSdkVersion;
    }

    /** Builds the adapter info. */
    public static final class Builder {
        private String adapterVersion;
        private String networkName;
        private String networkSdkVersion;

        public Builder setAdapterVersion(String value) { adapterVersion = value; return this; }

        public Builder setNetworkName(String value) { networkName = value; return this; }

        public Builder setNetworkSdkVersion(String value) { networkSdkVersion = value; return this; }

        public MediatedAdapterInfo build() { return new MediatedAdapterInfo(this); }
    }
}
