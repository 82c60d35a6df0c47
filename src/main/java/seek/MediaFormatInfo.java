/*
 * An immutable pair of values. Dividing totalSamples by sampleRate gives the duration in seconds;
 * for example, 441000 samples at 44100 Hz is 10 s.
 */
package seek;

/** Sample rate (Hz) and total sample count of a stream. */
public final class MediaFormatInfo {
    public final int sampleRate;
    public final long totalSamples;

    public MediaFormatInfo(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
