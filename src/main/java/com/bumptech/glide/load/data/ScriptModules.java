/*
 * Starts as an empty name-to-module map. RequireFunction looks names up here and rejects entries
 * that are not ScriptValues.
 */
package com.bumptech.glide.load.data;

import java.util.HashMap;
import java.util.Map;

/** Kind 3: the modules scripts can require, by name. */
public final class ScriptModules {
    public final int kind;
    public final Map<String, Object> modules = new HashMap<>();

    public ScriptModules(int kind) {
        this.kind = kind;
    }
}
