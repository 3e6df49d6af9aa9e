// Stand-in for Glide's short name j (RequestBuilder): hands on to the real Glide request.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.l;

public final class j extends com.bumptech.glide.request.a {

    private final RequestBuilder<Drawable> request;

    j(RequestBuilder<Drawable> request) { this.request = request; }

    @Override
    public j d(l strategy) { return new j(request.diskCacheStrategy(strategy.strategy)); }

    @Override
    public j l() { return new j(request.centerCrop()); }

    public void x(ImageView view) { request.into(view); }
}
