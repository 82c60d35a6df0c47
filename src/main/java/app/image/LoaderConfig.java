/*
 * Holds one mutable field, name, which stays null until a caller sets it.
 */
package app.image;

/** Options of an image loader; name labels the loader. */
public final class LoaderConfig {
    public String name;
}
