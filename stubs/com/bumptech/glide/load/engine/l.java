// Stand-in for Glide's short name load.engine.l (DiskCacheStrategy): names the real strategies.
package com.bumptech.glide.load.engine;

public final class l {

    public static final l a_5 = new l(DiskCacheStrategy.ALL);
    public static final l b = new l(DiskCacheStrategy.NONE);
    public static final l d = new l(DiskCacheStrategy.AUTOMATIC);

    public final DiskCacheStrategy strategy;

    private l(DiskCacheStrategy strategy) { this.strategy = strategy; }
}
