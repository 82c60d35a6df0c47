/*
 * Both fields start unset and stay so until display timing is known.
 */
package video;

/** Frame timing of the display, in nanoseconds; C.TIME_UNSET (-9223372036854775807) when unknown. */
public final class FrameReleaseState {
    public long frameDurationNs = -9223372036854775807L;
    public long releaseOffsetNs = -9223372036854775807L;
}
