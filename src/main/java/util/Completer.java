/*
 * Wraps one CompletableFuture so a callback can finish it with a value or with an error.
 */
package util;

import java.util.concurrent.CompletableFuture;

/** Completes a future from a callback. */
public final class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        // Returns false when the future is already done, so only the first set or setException
        // call takes effect.
        return future.complete(value);
    }

    public boolean setException(Exception e) {
        return future.completeExceptionally(e);
    }
}
