package app.remote;

/** A bound remote service that a service binding talks to. */
public interface RemoteService {
}
