/*
 * launch returns as soon as the block is handed to the scope's executor; it neither waits for the
 * block nor reports a result.
 */
package report;

import coroutines.Scope;

/** Starts a block of work in a scope. */
public final class Launcher {

    private Launcher() {
    }

    public static void launch(Scope scope, Runnable block) {
        scope.getExecutor().execute(block);
    }
}
