// Stand-in for Glide's short name request.a (BaseRequestOptions).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.l;

public abstract class a {

    public abstract a d(l strategy);

    public abstract a l();
}
