/*
 * Receives the shared factory, so the loader it builds can delegate to other loaders.
 */
package loader;

/** Makes a loader, given the factory of other loaders. */
public interface LoaderFactory {
    Loader build(MultiLoaderFactory factory);
}
