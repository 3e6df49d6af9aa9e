/*
 * Fills the details screen from a Volley JSON response. It reads the array under the activity's
 * categoryKey and takes the entry at the position fixed at construction. From that index it sets
 * Prev and Next visibility, then binds the title, both text parts, both images and up to two link
 * images. Finally it rewires the finish and share buttons in mode 0 and posts
 * DetailsLoadedRunnable two seconds later. A JSON error at any step jumps to the catch, which
 * shows the exception as a toast.
 */
package com.syroRia.overgrowthmods;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DetailsResponseListener implements Response.Listener<JSONObject> {

    public final DetailsActivity details;
    public final int position;

    @Override
    public final void onResponse(JSONObject obj) {

        try {
            JSONArray jArray = obj.getJSONArray(details.categoryKey);
            // An index outside 0 to length-1 makes getJSONObject throw, so no view changes and
            // DetailsLoadedRunnable is never posted.
            JSONObject object = jArray.getJSONObject(position);

            // The first item hides Prev and the last hides Next, so a one-item array hides both.
            // Example: length 5, position 4 shows Prev and hides Next.
            if (position == 0){
                details.findViewById(R.id.prev).setVisibility(View.GONE);
                details.findViewById(R.id.next).setVisibility(jArray.length() > 1 ? View.VISIBLE : View.GONE);
            } else if (position > 0 && position < jArray.length() - 1){
                details.findViewById(R.id.prev).setVisibility(View.VISIBLE);
                details.findViewById(R.id.next).setVisibility(View.VISIBLE);
            } else if (position == jArray.length() - 1){
                details.findViewById(R.id.prev).setVisibility(View.VISIBLE);
                details.findViewById(R.id.next).setVisibility(View.GONE);
            }

            // Each getString throws if its key is missing, so all nine keys must be present even
            // when a link is empty. If one is missing, the texts and images keep what they showed
            // before.
            String url = object.getString("url");
            String urlImg = object.getString("urlimg");
            String url2 = object.getString("url2");
            String url2Img = object.getString("url2img");
            String title = object.getString("name");
            String img1 = object.getString("img1");
            String img2 = object.getString("img2");
            String description1 = object.getString("part1");
            String description2 = object.getString("part2");

            details.titleText.setText(title);
            details.firstPartText.setText(description1);
            details.secondPartText.setText(description2);
            Glide.with(details).load(img1).diskCacheStrategy(DiskCacheStrategy.ALL).into(details.firstImage);
            Glide.with(details).load(img2).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(details.secondImage);

            // An empty url hides the first link image and sets no listener, so a listener from an
            // earlier item stays on the hidden view.
            if (url.equals(""))
                details.firstLinkImage.setVisibility(View.GONE);
            else {
                details.firstLinkImage.setVisibility(View.VISIBLE);
                Glide.with(details).load(urlImg).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(details.firstLinkImage);

                details.firstLinkImage.setOnClickListener(new DetailsUrlClickListener(details, url));
            }

            if (url2.equals(""))
                details.secondLinkImage.setVisibility(View.GONE);
            else {
                details.secondLinkImage.setVisibility(View.VISIBLE);
                Glide.with(details).load(url2Img).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(details.secondLinkImage);

                details.secondLinkImage.setOnClickListener(new DetailsSecondUrlClickListener(details, url2));
            }

            // Mode 0 makes both shared listeners cast their target to DetailsActivity and take
            // their details-screen branch.
            details.findViewById(R.id.finish).setOnClickListener(new ModeClickListener(details, 0));
            details.findViewById(R.id.share).setOnClickListener(new ModeShareClickListener(details, 0));

            // Posted on the main looper two seconds after binding, whether or not the Glide loads
            // have finished.
            new Handler(Looper.getMainLooper()).postDelayed(new DetailsLoadedRunnable(details), 2000);
        } catch (JSONException e) {
            e.printStackTrace();
            // The toast shows the exception's text.
            Toast.makeText(details.getApplicationContext(), "" + e, Toast.LENGTH_SHORT).show();
        }
    }

    public DetailsResponseListener(DetailsActivity details, int position) {
        this.details = details;
        this.position = position;
    }
}
