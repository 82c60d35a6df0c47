package core;

/** Marker for objects that several library roles share under one class. */
public interface SharedContract {
}
