/*
 * Accepts a track's declared format, its raw sample bytes, and each sample's time, flags, size,
 * offset and crypto data.
 */
package extractor;

import format.StreamFormat;
import timing.ByteArrayBuffer;

/** Receives a track's format, sample bytes and sample metadata. */
public interface SampleOutput {
    void declareFormat(StreamFormat format);

    void sampleData(int length, ByteArrayBuffer data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
