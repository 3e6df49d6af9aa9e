package com.syroRia.overgrowthmods.items;

/**
 * One row of the more-apps list: its name, icon and the url it opens.
 */
public final class MoreItem {

    public final String name;
    public final String imageUrl;
    public final String url;

    public MoreItem(String name, String imageUrl, String url) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
    }
}
