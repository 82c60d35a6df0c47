/*
 * A single shared instance whose process method returns its argument unchanged.
 */
package config;

/** Shared default values. */
public final class Constants {
    /** The default component processor: passes components through unchanged. */
    public static final Constants DEFAULT = new Constants();

    private Constants() {
    }

    public Object process(Object component) {
        return component;
    }
}
