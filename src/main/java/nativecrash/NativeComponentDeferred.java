/*
 * The AtomicReference lets one thread set the component and others read it without locking; null
 * means it is not available yet.
 */
package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the native component once it becomes available; empty until then. */
public final class NativeComponentDeferred {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
