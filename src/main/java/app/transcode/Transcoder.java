/*
 * Declares one transcode call that maps an untyped resource to another untyped resource.
 */
package app.transcode;

/** Turns a decoded resource of one class into a resource of another. */
public interface Transcoder {
    Object transcode(Object resource);
}
