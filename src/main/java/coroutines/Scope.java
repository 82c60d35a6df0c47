/*
 * Exposes a context map keyed by plain objects, together with the executor that work runs on.
 */
package coroutines;

import java.util.Map;
import java.util.concurrent.Executor;

/** Where an actor's work runs: its context elements by key and the executor it runs on. */
public interface Scope {
    Map<Object, Object> getContext();

    Executor getExecutor();
}
