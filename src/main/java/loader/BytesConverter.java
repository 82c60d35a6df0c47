/*
 * getDataClass names the type that convert returns for the given bytes.
 */
package loader;

/** Turns loaded bytes into the data class it names. */
public interface BytesConverter {
    Class getDataClass();

    Object convert(byte[] data);
}
