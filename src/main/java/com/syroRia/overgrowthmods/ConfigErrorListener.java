package com.syroRia.overgrowthmods;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The config request's error listener: lets the user in as the JSON-error path does, and tells
 * the error.
 */
public final class ConfigErrorListener implements Response.ErrorListener {

    public final SplashActivity activity;

    public ConfigErrorListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.startMainActivity();
        Toast.makeText(activity, "e " + error, Toast.LENGTH_SHORT).show();
    }
}
