// Stand-in for a Google Analytics measurement (play-services-measurement) internal, not served
// here: a group of measurement flags; b is a boolean flag, off here.
package com.google.android.gms.internal.measurement;

public final class v9_2 implements w9_2 {
    public static final Flag b = new Flag("measurement.flag", Boolean.FALSE);

    public static final class Flag {
        public final String name;
        private final Object value;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.value = defaultValue;
        }

        public Object a() {
            return value;
        }
    }
}
