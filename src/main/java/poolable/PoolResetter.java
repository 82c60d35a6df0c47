package poolable;

/** Decides what happens to an object as it goes back into a pool. */
public interface PoolResetter {
}
