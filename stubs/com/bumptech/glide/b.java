// Stand-in for Glide's short name b (the Glide entry point): hands on to the real Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b {

    private final RequestManager manager;

    private b(RequestManager manager) { this.manager = manager; }

    public static b c(Context context) { return new b(Glide.with(context)); }

    public static b f(Context context) { return new b(Glide.with(context)); }

    public b d(Activity activity) { return new b(Glide.with(activity)); }

    public j j(Integer resourceId) { return new j(manager.load(resourceId)); }

    public j k(String url) { return new j(manager.load(url)); }
}
