/*
 * A pool that starts full: the constructor makes size PooledItem objects, stores all of them in
 * available and sets availableCount to size. With size 3, slots 0 to 2 hold free buffers,
 * availableCount is 3 and pending is empty.
 */
package pool;

import java.util.ArrayDeque;

/**
 * A fixed set of output buffers: available holds the free ones (availableCount of them) and
 * pending the requests waiting for one; all under lock.
 */
public final class ItemPool {
    public final Object lock = new Object();
    public final PooledItem[] available;
    public final ArrayDeque pending = new ArrayDeque();
    public int availableCount;

    public ItemPool(int size) {
        available = new PooledItem[size];
        for (int i = 0; i < size; i++) {
            available[i] = new PooledItem();
        }
        availableCount = size;
    }
}
