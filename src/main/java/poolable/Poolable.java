/*
 * Each pooled object exposes a Verifier that code can check before using the object.
 */
package poolable;

/** An object whose pooled state can be checked. */
public interface Poolable {

    Verifier verifier();

    /** Records whether the object is back in its pool. */
    final class Verifier {
        /**
         * Volatile, so a release marked on one thread is seen by throwIfReleased on another.
         */
        public volatile boolean released;

        public void throwIfReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
