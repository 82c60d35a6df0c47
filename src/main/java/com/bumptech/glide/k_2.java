package com.bumptech.glide;

import app.image.LoaderConfig;
import app.util.ImageRequest;

/** An image request built from a loader's options. */
public final class k_2 implements ImageRequest {
    public final d_2 loader;
    public final boolean isCached;
    public final LoaderConfig config;

    public k_2(d_2 loader, boolean isCached, LoaderConfig config) {
        this.loader = loader;
        this.isCached = isCached;
        this.config = config;
    }
}
