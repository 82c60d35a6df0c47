/*
 * Implementations turn a microsecond time into a stream position for seeking.
 */
package seek;

/** Maps a time in microseconds to a position in the stream. */
public interface TimeMapper {
    long map(long timeUs);
}
