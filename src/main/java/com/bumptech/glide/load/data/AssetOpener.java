/*
 * Keeps an asset manager, a path and a kind, and opens the path anew on each open call. It returns
 * an InputStream for kind 0 and an AssetFileDescriptor otherwise, so callers cast the result by
 * kind.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Opens one asset path: kind 0 as a stream, any other kind as a file descriptor.
 */
public final class AssetOpener {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public AssetOpener(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }

    public Object open() throws IOException {
        return kind == 0 ? assetManager.open(path) : assetManager.openFd(path);
    }
}
