/*
 * Maps a track id and type to the SampleOutput that receives the track.
 */
package extractor;

/** Gives the output of a track by id and type. */
public interface TrackSource {
    SampleOutput track(int id, int type);
}
