/*
 * Immutable holder of one parsed statement's ScriptValue, set once at construction.
 */
package com.google.android.gms.internal.measurement;

/** A parsed statement of a script, holding the value it stands for. */
public final class ParsedStatement {
    public final ScriptValue value;

    public ParsedStatement(ScriptValue value) {
        this.value = value;
    }
}
