/*
 * Holds the views of one countdown row as untyped references, so users cast each one to its view
 * type. The row has a root, delete and edit buttons, birthday, name and next-birthday fields, and
 * days, hours, minutes and seconds fields.
 */
package com.google.android.gms.internal.ads;

/**
 * View binding of a countdown row (layout view_countdown_item).
 */
public final class CountdownItemBinding {
    public final Object root;
    public final Object deleteButton;
    public final Object editButton;
    public final Object birthday;
    public final Object name;
    public final Object days;
    public final Object hours;
    public final Object minutes;
    public final Object nextBirthday;
    public final Object seconds;

    /**
     * The arguments are positional and all Object, so the compiler cannot catch a wrong order;
     * note that nextBirthday comes between minutes and seconds.
     */
    public CountdownItemBinding(Object root, Object deleteButton, Object editButton, Object birthday, Object name, Object days, Object hours, Object minutes, Object nextBirthday, Object seconds) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.birthday = birthday;
        this.name = name;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.nextBirthday = nextBirthday;
        this.seconds = seconds;
    }
}
