/*
 * Pairs a function name with its arguments. Arrays.asList wraps the varargs array, so args is
 * fixed-size and shows any later writes to that array.
 */
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.List;

/** A call of the function held by the variable name, with its arguments. */
public final class FunctionCall implements ScriptValue {
    public final String name;
    public final List<ScriptValue> args;

    public FunctionCall(String name, ScriptValue... args) {
        this.name = name;
        this.args = Arrays.asList(args);
    }
}
