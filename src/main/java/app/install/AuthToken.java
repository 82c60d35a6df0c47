package app.install;

/** The auth token part of an installation registration answer. */
public interface AuthToken {
}
