/*
 * Shows guide entries in a RecyclerView. Each row gets the entry's name, an image loaded through
 * Glide and a chapter caption, and rows at positions divisible by three also show a native ad
 * frame. A tap on a row's card goes through GuideItemClickListener, whose animation listener
 * counts the click toward the interstitial interval and then opens DetailsActivity with this
 * adapter's category.
 */
package com.syroRia.overgrowthmods.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syroRia.overgrowthmods.R;
import com.syroRia.overgrowthmods.controllers.AdController;
import com.syroRia.overgrowthmods.items.GuideItem;

import java.text.MessageFormat;
import java.util.ArrayList;

public final class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<GuideItem> items;

    /**
     * The click animation listeners call showInterstitial on this shared controller.
     */
    public AdController controller = new AdController();

    public Context context;
    public Activity activity;

    /**
     * The constructor sets this to guide, and it is sent to DetailsActivity as the gt extra.
     */
    public String category;

    /**
     * This is overwritten on every bind, so it holds whichever holder was bound most recently.
     */
    public GuideViewHolder lastHolder;

    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView chapterText;
        public ImageView image;
        public CardView card;
        public FrameLayout frame;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);

            frame = itemView.findViewById(R.id.frame_native);

            chapterText = itemView.findViewById(R.id.chapter);
            nameText = itemView.findViewById(R.id.name);

            image = itemView.findViewById(R.id.img);
            card = itemView.findViewById(R.id.cardView);
        }
    }

    public GuideAdapter(ArrayList<GuideItem> list, Context context, Activity activity) {
        this.items = list;
        this.context = context;
        this.activity = activity;
        this.category = "guide";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false);
        GuideViewHolder holder = new GuideViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuideItem item = items.get(position);

        lastHolder = (GuideViewHolder) holder;

        // The position is captured at bind time and stored in the click listener, so a tap reports
        // the position the row had when it was last bound.
        int absolutePosition = lastHolder.getAbsoluteAdapterPosition();

        if (items.isEmpty()) return;

        lastHolder.nameText.setText(item.name);
        // The caption is the app_title string followed by the fixed number 1 for every row; for
        // example, a title of Guide gives Guide 1.
        lastHolder.chapterText.setText(MessageFormat.format("{0} {1}",
                context.getResources().getString(R.string.app_title),
                1)
        );
        Glide.with(context)
                .load(item.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(lastHolder.image);

        // Every third item carries a native ad
        if (position % 3 == 0) {
            // Positions 0, 3, 6 and so on show the frame and request an ad into it, while other
            // positions hide it; for example, position 4 gives 4 % 3 = 1 and stays hidden.
            lastHolder.frame.setVisibility(View.VISIBLE);
            controller.loadNativeAd(activity, lastHolder.frame);
        } else {
            lastHolder.frame.setVisibility(View.GONE);
        }

        lastHolder.card.setOnClickListener(new GuideItemClickListener(this, absolutePosition));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView only reuses a
        // holder for a row at the same position.
        return position;
    }
}
