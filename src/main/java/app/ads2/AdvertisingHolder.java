/*
 * Holds one shared default listener, built with argument zero; the field is volatile and public,
 * so it can be replaced from any thread.
 */
package app.ads2;

import com.ironsource.environment.c.b_2;

public abstract class AdvertisingHolder {
    public static volatile b_2 DEFAULT_LISTENER = new b_2(0);
}
