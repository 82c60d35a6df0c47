/*
 * A one-method interface, so a lambda can implement it.
 */
package inject;

/** Makes or returns the instance it stands for. */
public interface InstanceSource {
    Object get();
}
