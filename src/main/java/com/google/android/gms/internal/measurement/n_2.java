package com.google.android.gms.internal.measurement;

/** A value of the measurement script runtime; e0 is the undefined value. */
public interface n_2 {
    n_2 e0 = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
