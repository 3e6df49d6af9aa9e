package com.applovin.exoplayer2.a;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syroRia.overgrowthmods.SplashActivity;

/**
 * The config request's error listener: lets the user in as the JSON-error path does, and tells
 * the error.
 */
public final class o0 implements Response.ErrorListener {

    public final SplashActivity activity;

    public o0(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.startMainActivity();
        Toast.makeText(activity, "e " + error, Toast.LENGTH_SHORT).show();
    }
}
