/*
 * Shows one image full screen from the intent's photo extra and wires its buttons. Close goes to
 * WallCloseClickListener, and share, wallpaper and save each get their own WallCountClickListener.
 * The adManager field is what WallCountAnimationListener uses to show ads.
 */
package com.syroRia.overgrowthmods;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.syroRia.overgrowthmods.controllers.AdController;
import com.syroRia.overgrowthmods.controllers.WindowHelper;

public class WallActivity extends AppCompatActivity {

    public AdController adManager = new AdController();

    @Override
    public final void finish() {
        super.finish();
        // Called right after super.finish so the fade_out animation applies to this activity's
        // exit.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_out);
    }

    /**
     * Display image and attach click listeners on buttons
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this);
        setContentView(R.layout.activity_wall);

        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, since get on a null Bundle throws; a non-String photo
        // value fails the cast.
        String photo = (String) extras.get("photo");
        Glide.with(this).load(photo).into((ImageView) findViewById(R.id.image));
        findViewById(R.id.close).setOnClickListener(new WallCloseClickListener(WallActivity.this));
        findViewById(R.id.share).setOnClickListener(new WallCountClickListener(WallActivity.this));
        findViewById(R.id.wallpaper).setOnClickListener(new WallCountClickListener(WallActivity.this));
        findViewById(R.id.save).setOnClickListener(new WallCountClickListener(WallActivity.this));
    }
}
