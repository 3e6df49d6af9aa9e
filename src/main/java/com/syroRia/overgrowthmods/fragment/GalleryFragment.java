/*
 * Builds one gallery page from a photo string stored in the fragment's arguments. newInstance puts
 * it under the "photo" key, getPhoto reads it back, and onCreateView loads it into the image with
 * Glide and attaches click listeners to the photo and the exit button. Keeping the photo in the
 * arguments rather than in a field means it comes back when the system recreates the fragment.
 */
package com.syroRia.overgrowthmods.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.syroRia.overgrowthmods.ModeClickListener;
import com.syroRia.overgrowthmods.ModeShareClickListener;
import com.syroRia.overgrowthmods.R;
import com.syroRia.overgrowthmods.controllers.AdController;

/**
 * One gallery page: the photo, which opens the wallpaper screen, and a button that exits.
 */
public final class GalleryFragment extends Fragment {

    /**
     * Each page has its own controller, and GalleryFragmentAnimationListener calls showAd on the
     * controller of the fragment it holds.
     */
    public AdController adManager = new AdController();

    /**
     * Create pages through this factory rather than the constructor, so the photo is placed under
     * the key that getPhoto reads.
     */
    public static GalleryFragment newInstance(String photo) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString("photo", photo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * requireArguments throws if the fragment was built without newInstance; a bundle that lacks
     * the key gives null.
     */
    public String getPhoto() {
        return requireArguments().getString("photo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ImageView photo = view.findViewById(R.id.photo);
        Glide.with(requireContext()).load(getPhoto()).into(photo);
        photo.setOnClickListener(new ModeClickListener(this, 1));
        view.findViewById(R.id.exit).setOnClickListener(new ModeShareClickListener(this, 1));
        return view;
    }
}
