package com.syroRia.overgrowthmods.items;

/**
 * One row of a guide or item list: its name and image.
 */
public final class GuideItem {

    public final String name;
    public final String imageUrl;

    public GuideItem(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
