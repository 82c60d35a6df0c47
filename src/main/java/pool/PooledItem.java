package pool;

import decoder.OutputBuffer;

/** An output buffer owned by an {@link ItemPool}. */
public final class PooledItem extends OutputBuffer {
}
