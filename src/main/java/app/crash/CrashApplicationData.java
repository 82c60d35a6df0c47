/*
 * Immutable value class for the app part of a crash event; every reference is stored as given,
 * with no validation or copying.
 */
package app.crash;

/** The app part of a crash report event: its execution, custom and internal keys, state. */
public final class CrashApplicationData implements CrashApplication {
    public final CrashExecution execution;
    public final LogData customData;
    public final LogData internalData;
    /**
     * background and uiOrientation are boxed, so each may be null.
     */
    public final Boolean background;
    public final Integer uiOrientation;

    public CrashApplicationData(CrashExecution execution, LogData customData, LogData internalData,
            Boolean background, Integer uiOrientation) {
        this.execution = execution;
        this.customData = customData;
        this.internalData = internalData;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }
}
