package app.util;

/** A built image request. */
public interface ImageRequest {
}
