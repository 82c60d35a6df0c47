/*
 * Holds the three values an image request is made from: the loader, the isCached flag and the
 * loader config, all fixed at construction.
 */
package com.bumptech.glide;

import app.image.LoaderConfig;
import app.util.ImageRequest;

/** An image request built from a loader's options. */
public final class LoaderImageRequest implements ImageRequest {
    public final ImageLoader loader;
    public final boolean isCached;
    public final LoaderConfig config;

    public LoaderImageRequest(ImageLoader loader, boolean isCached, LoaderConfig config) {
        this.loader = loader;
        this.isCached = isCached;
        this.config = config;
    }
}
