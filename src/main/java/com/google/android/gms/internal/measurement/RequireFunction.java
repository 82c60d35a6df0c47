package com.google.android.gms.internal.measurement;

import java.util.List;

import app.bday.VideoItemHolder;

/** The "require" function: require(name) gives the module registered under name. */
public final class RequireFunction implements ScriptValue {
    public final com.bumptech.glide.load.data.ScriptModules modules;

    public RequireFunction(com.bumptech.glide.load.data.ScriptModules modules) {
        this.modules = modules;
    }

    public ScriptValue call(VideoItemHolder scope, List<ScriptValue> args) {
        if (args.size() != 1) {
            throw new IllegalArgumentException("require expects 1 argument");
        }
        // The key is the argument's toString, so a VariableName gives its name, while a
        // NumberValue 2 gives the key "2.0".
        String name = args.get(0).toString();
        Object module = modules.modules.get(name);
        // A missing name gives null, which fails instanceof, so both an absent entry and a
        // non-ScriptValue entry throw the not-found error.
        if (!(module instanceof ScriptValue)) {
            throw new IllegalArgumentException(String.format("Module %s not found", name));
        }
        return (ScriptValue) module;
    }
}
