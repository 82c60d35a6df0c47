package queue;

import decoder.OutputBuffer;

/** An output buffer given back to an {@link ItemQueue}. */
public final class QueuedItem extends OutputBuffer {
}
