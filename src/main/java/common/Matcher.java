/*
 * Has a single abstract method, so a lambda can implement it.
 */
package common;

/** Scores how well a candidate fits: higher is better, negative is unusable. */
public interface Matcher {
    int score(Object candidate);
}
