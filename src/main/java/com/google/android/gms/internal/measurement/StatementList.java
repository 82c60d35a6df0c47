/*
 * Wraps a list of statement values. indices builds a fresh list 0 to size-1 on each call, and get
 * substitutes the shared e0 for null entries.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of statements: v() gives their indices in order, o(i) the statement at i. */
public final class StatementList implements ScriptValue {
    public final List<ScriptValue> statements;

    public StatementList(List<ScriptValue> statements) {
        this.statements = statements;
    }

    public Iterator<Integer> indices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public ScriptValue get(int index) {
        ScriptValue statement = statements.get(index);
        // For statements [x, null], get(1) returns e0, while get(2) throws
        // IndexOutOfBoundsException from the list.
        return statement == null ? ScriptValue.e0 : statement;
    }
}
