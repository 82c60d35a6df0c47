/*
 * One non-blocking operation whose result type tells success apart from refusal.
 */
package channels;

/** Accepts elements without waiting: trySend returns the element, a FailedResult or a ClosedResult. */
public interface Channel {
    Object trySend(Object element);
}
