/*
 * Gives a typed, read-only view over the two extras maps of an AdMob request: local extras hold
 * objects and server extras hold strings. Each getter reads one key and returns either null or a
 * default when the value is missing or has the wrong shape, so callers never see a cast or parse
 * exception. The ad_choices and media_aspect_ratio strings are mapped through fixed static tables,
 * and unknown or missing values get the default entry.
 */
package com.yandex.mobile.ads.mediation.base;

import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdMobRequestParameters {

    @NonNull
    private final Map<String, Object> objectParams;
    @NonNull
    private final Map<String, String> stringParams;

    public AdMobRequestParameters(
            @NonNull final Map<String, Object> objectParams,
            @NonNull final Map<String, String> stringParams
    ) {
        this.objectParams = objectParams;
        this.stringParams = stringParams;
    }

    /**
     * Maps the ad_choices corner to Gravity flags; for example, "bottom_left" gives BOTTOM|LEFT. A
     * missing key reaches HashMap.get as null, finds no entry and falls back to TOP|RIGHT.
     */
    @NonNull
    public Integer getAdChoicesGravity() {
        String gravity = stringParams.get("ad_choices");
        Integer gravityInt = adChoicesGravities.get(gravity);
        if (gravityInt == null) {
            gravityInt = defaultAdChoicesGravity;
        }
        return gravityInt;
    }

    /**
     * Reads the same ad_choices key but maps it to the numeric placement table instead. For
     * example, "bottom_left" gives 3, and a missing or unknown value gives 1.
     */
    @NonNull
    public Integer getAdChoicesPlacement() {
        String placement = stringParams.get("ad_choices");
        Integer placementInt = adChoicesPlacements.get(placement);
        if (placementInt == null) {
            placementInt = defaultAdChoicesPlacement;
        }
        return placementInt;
    }

    @Nullable
    public String getAdUnitId() {
        return stringParams.get("ad_unit_id");
    }

    @Nullable
    public String getContentUrl() {
        // Values that are not Strings are ignored and yield null.
        Object url = objectParams.get("admob_content_url");
        String urlValue = null;
        if (url instanceof String) {
            urlValue = (String) url;
        }
        return urlValue;
    }

    @Nullable
    public List<String> getContextTags() {
        Object contextTags = objectParams.get("context_tags");
        List<String> contextTagsList = null;
        if (contextTags instanceof List) {
            // Only the List type is checked, not the element types, so the unchecked cast passes
            // any list through.
            contextTagsList = (List<String>) contextTags;
        }
        return contextTagsList;
    }

    @Nullable
    public Integer getHeight() {
        try {
            // A missing key casts null to null, and a non-Integer value throws ClassCastException,
            // which is caught and also yields null.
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
            // Integer.valueOf(null) throws NumberFormatException, so a missing key yields null.
            // "50" gives 50, and "50dp" gives null.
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

    @NonNull
    public Integer getMediaAspectRatio() {
        // A missing or unknown ratio name falls back to the default of 0.
        String aspectRatio = stringParams.get("media_aspect_ratio");
        Integer aspectRatioInt = mediaAspectRatios.get(aspectRatio);
        if (aspectRatioInt == null) {
            aspectRatioInt = defaultMediaAspectRatio;
        }
        return aspectRatioInt;
    }

    @Nullable
    public Boolean getUserConsent() {
        Boolean userConsentValue = null;
        // Only a real Boolean counts. A String such as "true" yields null.
        if (objectParams.get("user_consent") instanceof Boolean) {
            userConsentValue = (Boolean) objectParams.get("user_consent");
        }
        return userConsentValue;
    }

    private static final Integer defaultAdChoicesGravity = Gravity.TOP | Gravity.RIGHT;
    /**
     * Double-brace initialization fills anonymous HashMap subclasses once when the class loads.
     * These tables are only read afterwards.
     */
    private static final Map<String, Integer> adChoicesGravities = new HashMap<String, Integer>() {{
        put("top_left", Gravity.TOP | Gravity.LEFT);
        put("top_right", Gravity.TOP | Gravity.RIGHT);
        put("bottom_left", Gravity.BOTTOM | Gravity.LEFT);
        put("bottom_right", Gravity.BOTTOM | Gravity.RIGHT);
    }};

    /**
     * The default 1 equals the top_right entry, which matches the TOP|RIGHT default gravity.
     */
    private static final Integer defaultAdChoicesPlacement = 1;
    private static final Map<String, Integer> adChoicesPlacements = new HashMap<String, Integer>() {{
        put("top_left", 0);
        put("top_right", 1);
        put("bottom_left", 3);
        put("bottom_right", 2);
    }};

    private static final Integer defaultMediaAspectRatio = 0;
    private static final Map<String, Integer> mediaAspectRatios = new HashMap<String, Integer>() {{
        put("any", NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY);
        put("landscape", NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE);
        put("portrait", NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT);
        put("square", NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE);
    }};
}
