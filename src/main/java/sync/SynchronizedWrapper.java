/*
 * Adds locking to ObjectPool: contains() and peek() run while holding this instance's lock object,
 * and other inherited methods are not wrapped here.
 */
package sync;

import solver.ObjectPool;

public final class SynchronizedWrapper extends ObjectPool {
  public final Object lock = new Object();

  public SynchronizedWrapper(int capacity) {
    super(capacity, 1);
  }

  @Override
  public final boolean contains(Object value) {
    synchronized (lock) {
      return super.contains(value);
    }
  }

  @Override
  public final Object peek() {
    synchronized (lock) {
      return super.peek();
    }
  }
}
