package app.install;

/** How an installation registration request ended. */
public interface ResponseCode {
}
