/*
 * An immutable holder of one int code, fixed at construction.
 */
package fetch;

/** Where a fetched config came from: the server or the local cache. */
public final class Source {
    public final int code;

    public Source(int code) {
        this.code = code;
    }
}
