package app.collection;

import java.util.LinkedHashSet;

/** A small set that keeps insertion order (the scopes of an account request). */
public class SmallSet<E> extends LinkedHashSet<E> {
}
