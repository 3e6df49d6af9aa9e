/*
 * Shows the full-screen update screen and sends a tap on its update button to UpdateClickListener
 * with the launching intent's extras.
 */
package com.syroRia.overgrowthmods;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public class UpdateActivity extends AppCompatActivity {

    /**
     * Handle update button click
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sticky immersive mode hides the navigation bar. With FLAG_FULLSCREEN and decor fitting
        // turned off, the layout also draws behind the system bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        setContentView(R.layout.activity_update);
        // getExtras returns null when the intent carries no extras, and that null is passed on
        // unchanged.
        Bundle extras = getIntent().getExtras();
        findViewById(R.id.update).setOnClickListener(new UpdateClickListener(UpdateActivity.this, extras));
    }
}
