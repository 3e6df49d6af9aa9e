/*
 * Offers typed getters over the extras of an AppLovin request, covering zone info, bid id, size,
 * age and consent. Every getter tolerates missing or malformed values by returning null. The
 * single-map constructor serves callers that only hold server extras, and in that case every
 * object-based getter returns null.
 */
package com.yandex.mobile.ads.mediation.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public class MediatedRequestParameters {

    @NonNull
    private final Map<String, Object> objectParams;
    @NonNull
    private final Map<String, String> stringParams;

    public MediatedRequestParameters(
            @NonNull final Map<String, Object> objectParams,
            @NonNull final Map<String, String> stringParams
    ) {
        this.objectParams = objectParams;
        this.stringParams = stringParams;
    }

    public MediatedRequestParameters(@NonNull final Map<String, String> stringParams) {
        this.objectParams = Collections.emptyMap();
        this.stringParams = stringParams;
    }

    /**
     * An explicit zone_id wins, with sdk_key read on its own. Otherwise composite_id is split on
     * "/": "abc/123" gives key "abc" and zone "123"; "/123" gives a null key and zone "123";
     * "abc/" drops the trailing empty part, leaving length 1 and a null result; "a/b/c" uses "a"
     * and "b".
     */
    @Nullable
    public AppLovinZoneInfo getZoneInfo() {
        String sdkKey = stringParams.get("sdk_key");
        String zoneId = stringParams.get("zone_id");
        if (zoneId == null) {
            String compositeId = stringParams.get("composite_id");
            if (compositeId != null) {
                String[] identifiers = compositeId.split("/");
                if (identifiers.length >= 2) {
                    sdkKey = identifiers[0];
                    if (TextUtils.isEmpty(sdkKey)) {
                        sdkKey = null;
                    }

                    zoneId = identifiers[1];
                    if (TextUtils.isEmpty(zoneId)) {
                        zoneId = null;
                    }
                }
            }
        }

        // Only the zone id decides whether zone info exists; the SDK key inside it may still be
        // null.
        if (zoneId != null) {
            return new AppLovinZoneInfo(sdkKey, zoneId);
        }

        return null;
    }

    @Nullable
    public String getBidId() {
        String bidId = null;
        try {
            String biddingData = stringParams.get("bidding_data");
            if (biddingData != null) {
                JSONObject bidObject = new JSONObject(biddingData);
                // getString throws when bid_id is absent, which the catch turns into null. A JSON
                // null comes back as the text "null", hence the second check.
                bidId = bidObject.getString("bid_id");
                if (TextUtils.isEmpty(bidId) || "null".equals(bidId)) {
                    bidId = null;
                }
            }
        } catch (Exception ignored) {
            // NOP
        }

        return bidId;
    }

    @Nullable
    public Integer getHeight() {
        // A missing key casts null to null, and a non-Integer value throws ClassCastException,
        // which is caught and also yields null.
        try {
            return (Integer) objectParams.get("height");
        } catch (Exception exception) {
            return null;
        }
    }

    @Nullable
    public Integer getWidth() {
        try {
            return (Integer) objectParams.get("width");
        } catch (Exception exception) {
            return null;
        }
    }

    @Nullable
    public Integer getHeightFromStrings() {
        try {
            // Integer.valueOf(null) throws, so a missing key yields null. "250" gives 250.
            return Integer.valueOf(stringParams.get("height"));
        } catch (Exception exception) {
            return null;
        }
    }

    @Nullable
    public Integer getWidthFromStrings() {
        try {
            return Integer.valueOf(stringParams.get("width"));
        } catch (Exception exception) {
            return null;
        }
    }

    @Nullable
    public Integer getAge() {
        Object age = objectParams.get("age");
        Integer ageValue = null;

        // Age is accepted only as a String in the object extras, so "25" gives 25. An Integer
        // value or unparsable text yields null.
        if (age instanceof String) {
            try {
                ageValue = Integer.valueOf((String) age);
            } catch (Exception ignored) {
                // NOP
            }
        }

        return ageValue;
    }

    @Nullable
    public Boolean getUserConsent() {
        Boolean userConsentValue = null;
        // Only a real Boolean counts; any other type yields null.
        if (objectParams.get("user_consent") instanceof Boolean) {
            userConsentValue = (Boolean) objectParams.get("user_consent");
        }
        return userConsentValue;
    }
}
