/*
 * Builds the main screen from one remote JSON document. onCreate fetches it with Volley, and show
 * fills three lists and a gallery pager from its guide, items, more and gallery arrays. Guide and
 * item rows come from the same helper using name and img1, more rows carry name, img and url, and
 * each gallery string becomes one fragment page. A failed request goes to the error listener,
 * which is given the guide list.
 */
package com.syroRia.overgrowthmods;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.syroRia.overgrowthmods.adapters.GuideAdapter;
import com.syroRia.overgrowthmods.adapters.ItemListAdapter;
import com.syroRia.overgrowthmods.adapters.MoreAdapter;
import com.syroRia.overgrowthmods.adapters.PagerFragmentAdapter;
import com.syroRia.overgrowthmods.controllers.WindowHelper;
import com.syroRia.overgrowthmods.fragment.GalleryFragment;
import com.syroRia.overgrowthmods.items.GuideItem;
import com.syroRia.overgrowthmods.items.MoreItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Main screen: the guide list, the item list, the more-apps list and the gallery pages, all from
 * the remote document.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this);
        setContentView(R.layout.activity_main);

        // show is the success callback via a method reference. A fresh request queue is created on
        // every onCreate, including after re-creation.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, SplashActivity.documentUrl(), null,
                this::show, new AppLovinInitListener(findViewById(R.id.guideList))));
    }

    /**
     * Fills the lists and the gallery from the document; a missing key shows the error as a toast.
     */
    public final void show(JSONObject document) {
        // All four sections share one try block, so a JSONException stops at the first bad key.
        // Sections set up before it stay filled and the rest stay empty.
        try {
            RecyclerView guide = findViewById(R.id.guideList);
            guide.setLayoutManager(new LinearLayoutManager(this));
            guide.setAdapter(new GuideAdapter(rows(document.getJSONArray("guide")), this, this));

            RecyclerView items = findViewById(R.id.itemList);
            items.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is tagged with the category string items, matching the array name read
            // here.
            items.setAdapter(new ItemListAdapter(rows(document.getJSONArray("items")), this, this, "items"));

            JSONArray moreArray = document.getJSONArray("more");
            ArrayList<MoreItem> more = new ArrayList<>();
            for (int i = 0; i < moreArray.length(); i++) {
                JSONObject app = moreArray.getJSONObject(i);
                // getString throws on a missing name, img or url. One incomplete entry therefore
                // leaves this list and the gallery unset.
                more.add(new MoreItem(app.getString("name"), app.getString("img"), app.getString("url")));
            }
            RecyclerView moreList = findViewById(R.id.moreList);
            moreList.setLayoutManager(new LinearLayoutManager(this));
            moreList.setAdapter(new MoreAdapter(more, this, this));

            JSONArray gallery = document.getJSONArray("gallery");
            PagerFragmentAdapter pages = new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
            for (int i = 0; i < gallery.length(); i++) {
                // Each gallery value is read as a string, and pages are added in array order, one
                // fragment per entry.
                pages.addFragment(GalleryFragment.newInstance(gallery.getString(i)));
            }
            ((ViewPager2) findViewById(R.id.gallery)).setAdapter(pages);
        } catch (JSONException e) {
            // The toast text is the exception's toString, i.e. its class name and message.
            Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show();
        }
    }

    // A list row from each entry's name and first image
    private static ArrayList<GuideItem> rows(JSONArray array) throws JSONException {
        // Each row takes only name and img1, and other fields of an entry are ignored. Example:
        // {"name":"A","img1":"u"} gives GuideItem("A", "u").
        ArrayList<GuideItem> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rows.add(new GuideItem(array.getJSONObject(i).getString("name"), array.getJSONObject(i).getString("img1")));
        }
        return rows;
    }
}
