/*
 * Pairs a from-class and a to-class with the Transcoder between them; all three fields are final
 * and set once by the constructor.
 */
package app.transcode;

/** A transcoder registered for one pair of classes. */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Transcoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, Transcoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
