package transport;

/** Uploads stored events to their backends. */
public interface Uploading {
}
