/*
 * Callback that takes one untyped value and returns nothing.
 */
package common;

/** Acts on one value. */
public interface Action {
    void accept(Object value);
}
