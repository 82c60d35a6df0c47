/*
 * A no-argument supplier whose plain Object result callers cast to the pooled type.
 */
package poolable;

/** Makes a new object when a pool is empty. */
public interface PoolFactory {
    Object create();
}
