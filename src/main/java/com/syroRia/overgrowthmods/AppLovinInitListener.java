/*
 * Bridges two SDK callbacks to app actions: once AppLovin finishes initializing, the splash screen
 * moves on to the main activity, and when a Volley request fails, the error text appears in a
 * short toast.
 */
package com.syroRia.overgrowthmods;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener, Response.ErrorListener {

    public final Object target;

    public AppLovinInitListener(Object target) { this.target = target; }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ((SplashActivity) target).startMainActivity();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // This callback reads target as a View, while onSdkInitialized reads it as a
        // SplashActivity, so each instance serves only the callback that matches the type it was
        // built with.
        Toast.makeText(((View) target).getContext(), error + " ", Toast.LENGTH_SHORT).show();
    }

}
