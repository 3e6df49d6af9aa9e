package com.syroRia.overgrowthmods.controllers;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/**
 * Sets up the full-screen window that every screen uses, as UpdateActivity does for its own.
 */
public final class WindowHelper {

    public static void setupWindow(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
