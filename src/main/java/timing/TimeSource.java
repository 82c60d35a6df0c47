/*
 * Implementations return the time of their own clock as a long.
 */
package timing;

/** A clock, in milliseconds. */
public interface TimeSource {
    long getTime();
}
