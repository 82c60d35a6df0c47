/*
 * A factory hook that lets a loader create one opener per asset path.
 */
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetOpener;

/** Makes the fetcher that opens one asset path. */
public interface AssetFetcherSource {
    AssetOpener createFetcher(AssetManager assetManager, String path);
}
