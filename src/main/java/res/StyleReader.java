/*
 * Reads font style from entries typed as Object, so each implementation works with its own entry
 * type.
 */
package res;

/**
 * Reads the weight and slant of a font entry. (In package res, not fonts: a "fonts" folder on the
 * class path would hide Robolectric's system fonts.)
 */
public interface StyleReader {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
