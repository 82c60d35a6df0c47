/*
 * init gives the reader a timestamp adjuster, a track source and an id generator; consume takes
 * the bytes of each section as a ByteArrayBuffer.
 */
package reader;

import extractor.TrackSource;
import timing.ByteArrayBuffer;
import timing.TimestampAdjuster;

/** Reads the payload of sections: a = init, d = consume one section. */
public interface PayloadReader {
    void init(TimestampAdjuster adjuster, TrackSource source, TrackIdGenerator idGenerator);

    void consume(ByteArrayBuffer data);
}
