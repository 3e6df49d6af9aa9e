/*
 * Shows one entry of a category array from the remote document, chosen by the gt and id extras,
 * and lets the user step between entries. onCreate binds the views, restores a saved position if
 * the screen was re-created, wires the prev/next listeners and calls loadItem. loadItem hides the
 * content, shows the loaders and fetches the whole document, and DetailsResponseListener fills the
 * views for the requested index. With ads on and the network set to max, a MaxRewardedAd is
 * obtained, given DetailsRewardedAdListener and loaded.
 */
package com.syroRia.overgrowthmods;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.syroRia.overgrowthmods.controllers.AdController;
import com.syroRia.overgrowthmods.controllers.WindowHelper;

/**
 * Shows item id of the array named by gt, with prev/next, finish, share, link images and, with
 * network "max", the rewarded ad.
 */
public class DetailsActivity extends AppCompatActivity {

    public String categoryKey;
    /**
     * Current item index. It starts from the id extra, or 0 if absent, and every loadItem call
     * replaces it.
     */
    public int position;
    /**
     * The shown position once the screen was re-created; kept up to date by loadItem from then on.
     */
    public Integer savedPosition;
    public TextView titleText;
    public TextView firstPartText;
    public TextView secondPartText;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView firstLinkImage;
    public ImageView secondLinkImage;
    public TextView nextText;
    public TextView prevText;
    public NestedScrollView scrollView;
    public AdController adController = new AdController();
    public MaxRewardedAd rewardedAd;
    public int retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this);
        setContentView(R.layout.activity_details);

        titleText = findViewById(R.id.title);
        firstPartText = findViewById(R.id.part1);
        secondPartText = findViewById(R.id.part2);
        firstImage = findViewById(R.id.img1);
        secondImage = findViewById(R.id.img2);
        firstLinkImage = findViewById(R.id.urlImg);
        secondLinkImage = findViewById(R.id.url2Img);
        nextText = findViewById(R.id.nextText);
        prevText = findViewById(R.id.prevText);
        scrollView = findViewById(R.id.nestedScrollView);

        categoryKey = getIntent().getStringExtra("gt");
        position = getIntent().getIntExtra("id", 0);
        // onSaveInstanceState always writes position, so a restored bundle carries the last shown
        // index rather than the getInt default of 0.
        if (savedInstanceState != null) savedPosition = savedInstanceState.getInt("position");

        findViewById(R.id.prev).setOnClickListener(new DetailsPrevClickListener(this));
        findViewById(R.id.next).setOnClickListener(new DetailsNextClickListener(this));
        // A saved position wins over the id extra, so a re-created screen returns to the item that
        // was showing, not the one first opened.
        loadItem(savedPosition != null ? savedPosition : position);

        // equals is called on the static fields themselves, so adsEnabled and adNetwork must both
        // be non-null by the time this screen opens.
        if (SplashActivity.adsEnabled.equals("true") && SplashActivity.adNetwork.equals("max")) {
            rewardedAd = MaxRewardedAd.getInstance(SplashActivity.maxRewardedId, this);
            rewardedAd.setListener(new DetailsRewardedAdListener(this));
            rewardedAd.loadAd();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current index, which loadItem keeps equal to the item being requested.
        outState.putInt("position", position);
    }

    /**
     * Shows the loaders and requests the document; DetailsResponseListener fills the screen.
     */
    public final void loadItem(int position) {
        this.position = position;
        // savedPosition is only tracked once it exists, that is after a re-creation. On a first
        // launch it stays null and position alone holds the index.
        if (savedPosition != null) savedPosition = position;
        findViewById(R.id.iLoader).setVisibility(View.VISIBLE);
        findViewById(R.id.loaderBox).setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);

        // A new request queue is made per call, and the whole document is fetched each time. The
        // response listener is given position to pick the entry, and the error listener is given
        // the scroll view.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, SplashActivity.documentUrl(), null,
                new DetailsResponseListener(this, position), new AppLovinInitListener(scrollView)));
    }

    /**
     * Puts the tapped button ("next" or "prev") in its loading state; DetailsButtonResetRunnable
     * undoes it.
     */
    public final void showLoading(String action) {
        // Any action other than next or prev changes nothing.
        if (action.equals("next")) {
            findViewById(R.id.next).setEnabled(false);
            findViewById(R.id.nextIc).setVisibility(View.GONE);
            findViewById(R.id.nextPr).setVisibility(View.VISIBLE);
            nextText.setText("Loading");
        } else if (action.equals("prev")) {
            findViewById(R.id.prev).setEnabled(false);
            findViewById(R.id.prevIc).setVisibility(View.GONE);
            findViewById(R.id.prevPr).setVisibility(View.VISIBLE);
            prevText.setText("Loading");
        }
    }
}
