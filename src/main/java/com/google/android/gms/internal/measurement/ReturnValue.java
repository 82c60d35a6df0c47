/*
 * Immutable wrapper that marks its value as the result ending a statement chain.
 */
package com.google.android.gms.internal.measurement;

/** A return: ends a statement chain with value. */
public final class ReturnValue implements ScriptValue {
    public final ScriptValue value;

    public ReturnValue(ScriptValue value) {
        this.value = value;
    }
}
