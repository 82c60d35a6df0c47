/*
 * Serves as either a view binding or a database query, chosen by constructor. The view constructor
 * fills root, c and kind and leaves sql null. The SQL constructor sets kind 0 and leaves both
 * views null. So getName is null for a binding, and getRoot is null for a query.
 */
package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.WelleTo.R;

import app.database.DatabaseFactory;
import app.sqlite.SQLiteProgramWrapper;

/**
 * One class in two roles. As a view binding it holds a root view and one child view ({@link #c}),
 * tagged by kind (14: an image-slot item, 15: a song item, 16: the gallery fragments' list). As a
 * query it holds SQL text without bind arguments.
 */
public final class BindingOrQuery implements DatabaseFactory {
    /** The (empty) bind arguments of a query built from SQL text alone. */
    public static final Object[] d = new Object[0];

    public final int kind;
    public final View root;
    public final View c;
    public final String sql;

    public BindingOrQuery(View root, int kind, View child) {
        this.kind = kind;
        this.root = root;
        this.c = child;
        this.sql = null;
    }

    public BindingOrQuery(String sql) {
        this.kind = 0;
        this.root = null;
        this.c = null;
        this.sql = sql;
    }

    /** Inflates the gallery fragments' list layout, whose root is the RecyclerView itself. */
    public static BindingOrQuery inflateGalleryList(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // view itself.
        View view = inflater.inflate(R.layout.fragment_photo_list, parent, false);
        // Passing the view twice makes c the same object as root, tagged with kind 16.
        return new BindingOrQuery(view, 16, view);
    }

    public View getRoot() {
        return root;
    }

    @Override
    public String getName() {
        return sql;
    }

    /** A query made from SQL text alone has no arguments, so nothing is bound. */
    @Override
    public void setOpenCallback(SQLiteProgramWrapper program) {
    }
}
