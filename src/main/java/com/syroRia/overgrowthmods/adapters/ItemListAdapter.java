/*
 * Feeds a RecyclerView with the rows of one category. Each row inflates guide_item, shows the
 * entry's name, loads its image URL through Glide, and gives the card a new ItemClickListener
 * built from this adapter and the holder. The list, context, activity and category string are kept
 * on public fields. Each adapter creates its own AdController.
 */
package com.syroRia.overgrowthmods.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syroRia.overgrowthmods.R;
import com.syroRia.overgrowthmods.controllers.AdController;
import com.syroRia.overgrowthmods.items.GuideItem;

import java.util.ArrayList;

/**
 * Binds the rows of one item category and opens details of the tapped row, with gt = category.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemListViewHolder> {

    public ArrayList<GuideItem> items;
    public Context context;
    public Activity activity;
    public AdController controller = new AdController();
    public String category;

    public static final class ItemListViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView image;
        public CardView card;

        public ItemListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.img);
            card = itemView.findViewById(R.id.cardView);
        }
    }

    public ItemListAdapter(ArrayList<GuideItem> list, Context context, Activity activity, String category) {
        this.items = list;
        this.context = context;
        this.activity = activity;
        this.category = category;
    }

    @NonNull
    @Override
    public ItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return new ItemListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemListViewHolder holder, int position) {
        GuideItem item = items.get(position);
        holder.nameText.setText(item.name);
        // Glide loads asynchronously. When a holder is rebound, the new request for that ImageView
        // replaces the earlier one.
        Glide.with(context).load(item.imageUrl).into(holder.image);
        // A new listener is made on each bind, and it receives the holder rather than the bound
        // position.
        holder.card.setOnClickListener(new ItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list as passed in. The list is not copied, so changes to it
        // show up only after a notify call.
        return items.size();
    }
}
