/*
 * Declares only the check of whether a model is accepted, with no loading method.
 */
package loader;

/** Loads data of one kind for a model. */
public interface Loader {
    boolean handles(Object model);
}
