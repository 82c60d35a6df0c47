/*
 * An untyped pool contract: acquire returns a plain Object, and release answers with a boolean.
 */
package pool;

/** A pool of reusable objects: h takes one out (null when empty), b puts one back. */
public interface ObjectPool {
    boolean release(Object item);

    Object acquire();
}
