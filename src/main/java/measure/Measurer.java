/*
 * Implementations read the request fields of the given Measure and fill in its measured fields.
 */
package measure;

import widgets.Widget;

/** Measures a widget, writing the result into the Measure. */
public interface Measurer {
    void measure(Widget widget, Measure measure);
}
