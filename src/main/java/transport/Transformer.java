/*
 * An untyped single-method function; implementations cast the input and output as needed.
 */
package transport;

/** Turns a value into another, such as an event into its bytes. */
public interface Transformer {
    Object apply(Object value);
}
