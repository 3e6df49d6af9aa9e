/*
 * Lists more-app entries in a RecyclerView, giving each row a name and two images loaded from the
 * same URL through Glide. A tap on a row's root goes through MoreItemClickListener to
 * MoreItemAnimationListener, which counts the tap toward the shared interstitial interval and then
 * opens the entry's url.
 */
package com.syroRia.overgrowthmods.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syroRia.overgrowthmods.R;
import com.syroRia.overgrowthmods.controllers.AdController;
import com.syroRia.overgrowthmods.items.MoreItem;

import java.util.List;

/**
 * The class extends the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain
 * ViewHolder and casts it to MoreViewHolder itself.
 */
public final class MoreAdapter extends RecyclerView.Adapter {

    public List<MoreItem> items;
    public Context context;
    public Activity activity;

    /**
     * MoreItemAnimationListener uses this controller to show interstitials.
     */
    public AdController controller = new AdController();

    public static final class MoreViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView icon;
        public ImageView secondaryIcon;
        public LinearLayout root;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name);
            icon = itemView.findViewById(R.id.ico);
            secondaryIcon = itemView.findViewById(R.id.ico2);
            root = itemView.findViewById(R.id.root);
        }
    }

    public MoreAdapter(List<MoreItem> list, Context context, Activity activity) {
        this.items = list;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_item, parent, false);
        MoreViewHolder holder = new MoreViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders come only from onCreateViewHolder above, which always builds a MoreViewHolder,
        // so this cast holds.
        MoreViewHolder itemHolder = (MoreViewHolder) holder;
        MoreItem item = items.get(position);

        itemHolder.nameText.setText(item.name);

        // icon and secondaryIcon both load item.imageUrl with the same cache strategy. Only the
        // icon is center-cropped.
        Glide.with(context)
                .load(item.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(itemHolder.icon);

        Glide.with(context)
                .load(item.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(itemHolder.secondaryIcon);

        // The listener captures the MoreItem itself rather than a position, so a tap opens the url
        // of the item bound to this row at that time.
        itemHolder.root.setOnClickListener(new MoreItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return items.size();
    }
}
