/*
 * Marker interface with no methods. e0 is a single shared instance, so undefined can be tested by
 * reference.
 */
package com.google.android.gms.internal.measurement;

/** A value of the measurement script runtime; e0 is the undefined value. */
public interface ScriptValue {
    ScriptValue e0 = new ScriptValue() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
