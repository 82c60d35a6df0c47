/*
 * A plain holder with no logic; callers read and write both fields directly.
 */
package twilight;

/** The last computed day/night state and when it must be computed again. */
public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
