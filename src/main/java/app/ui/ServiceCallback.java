package app.ui;

/** Told about a service binding's connection. */
public interface ServiceCallback {
}
