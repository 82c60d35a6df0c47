/*
 * handles accepts only a Uri whose scheme is file and whose first path segment is android_asset;
 * any other model type is rejected before the cast.
 */
package loader;

import android.content.res.AssetManager;
import android.net.Uri;

/**
 * Loads "file:///android_asset/..." models from assets, through the fetchers that source makes.
 */
public final class AssetLoader implements Loader {
    public final AssetManager assetManager;
    public final AssetFetcherSource source;

    public AssetLoader(AssetManager assetManager, AssetFetcherSource source) {
        this.assetManager = assetManager;
        this.source = source;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
