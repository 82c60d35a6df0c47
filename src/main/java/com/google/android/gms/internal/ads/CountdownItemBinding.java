package com.google.android.gms.internal.ads;

/**
 * View binding of a countdown row (layout view_countdown_item): a root, b delete button, c edit
 * button, d birthday, e name, f days, g hours, h minutes, i next birthday, j seconds.
 */
public final class CountdownItemBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;

    public CountdownItemBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
