package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of statements: v() gives their indices in order, o(i) the statement at i. */
public final class e_2 implements n_2 {
    public final List<n_2> statements;

    public e_2(List<n_2> statements) {
        this.statements = statements;
    }

    public Iterator<Integer> v() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public n_2 o(int index) {
        n_2 statement = statements.get(index);
        return statement == null ? n_2.e0 : statement;
    }
}
