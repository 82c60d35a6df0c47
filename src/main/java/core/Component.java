package core;

/** A component registered with the app's component registry. */
public interface Component {
}
