// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: a collector of device data by key, with a flag telling that a collection is in progress.
package com.ironsource.environment.c;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public final int kind;
    public final AtomicBoolean b = new AtomicBoolean(false);
    public final ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>();

    public b_2(int kind) {
        this.kind = kind;
    }

    public b_2 b(String key, String value) {
        data.put(key, value);
        return this;
    }

    public b_2 b(String key, boolean value) {
        data.put(key, value);
        return this;
    }
}
