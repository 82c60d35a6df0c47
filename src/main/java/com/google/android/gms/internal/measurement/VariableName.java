/*
 * Holds a variable name and returns it from toString, which is how RequireFunction turns such an
 * argument into a module key.
 */
package com.google.android.gms.internal.measurement;

/** A name; evaluated, it is the value of the variable of that name. */
public final class VariableName implements ScriptValue {
    public final String name;

    public VariableName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
