package loader;

/** Builds the loaders a loader factory may delegate to. */
public final class MultiLoaderFactory {
}
