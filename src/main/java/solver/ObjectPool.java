/*
 * Keeps released objects as a stack in an array: release pushes at index size, and acquire pops
 * from index size - 1. The last object released is therefore the first one handed out. Capacity is
 * fixed when the pool is built.
 */
package solver;

/**
 * A fixed-capacity pool backed by an array. kind records the variant (1 for the one that
 * subclasses lock around their reads).
 */
public class ObjectPool implements pool.ObjectPool {
    public final Object[] items;
    public final int kind;
    public int size;

    public ObjectPool(int capacity, int kind) {
        // A zero or negative capacity is rejected, so items always has at least one slot.
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[capacity];
        this.kind = kind;
    }

    /** Takes the most recently released object, or null when the pool is empty. */
    @Override
    public Object acquire() {
        if (size > 0) {
            int last = size - 1;
            Object item = items[last];
            // The popped slot is cleared so that the pool no longer holds a reference to an object
            // it has handed out.
            items[last] = null;
            size--;
            return item;
        }
        return null;
    }

    /** Puts an object back; false when the pool is full. The same object twice is an error. */
    @Override
    public boolean release(Object item) {
        if (contains(item)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < items.length) {
            items[size] = item;
            size++;
            return true;
        }
        return false;
    }

    public boolean contains(Object value) {
        for (int i = 0; i < size; i++) {
            // Compares by identity, so an equal but distinct object is not treated as already
            // pooled.
            if (items[i] == value) {
                return true;
            }
        }
        return false;
    }

    /** The object h would return next, left in the pool; null when empty. */
    public Object peek() {
        return size > 0 ? items[size - 1] : null;
    }
}
