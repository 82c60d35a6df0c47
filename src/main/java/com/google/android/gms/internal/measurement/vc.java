package com.google.android.gms.internal.measurement;

import java.util.List;

import app.bday.VideoItemHolder;

/** The "require" function: require(name) gives the module registered under name. */
public final class vc implements n_2 {
    public final com.bumptech.glide.load.data.i_2 modules;

    public vc(com.bumptech.glide.load.data.i_2 modules) {
        this.modules = modules;
    }

    public n_2 a(VideoItemHolder scope, List<n_2> args) {
        if (args.size() != 1) {
            throw new IllegalArgumentException("require expects 1 argument");
        }
        String name = args.get(0).toString();
        Object module = modules.a.get(name);
        if (!(module instanceof n_2)) {
            throw new IllegalArgumentException(String.format("Module %s not found", name));
        }
        return (n_2) module;
    }
}
