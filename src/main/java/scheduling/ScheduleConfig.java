/*
 * An immutable holder of retry timing. The boxed Long fields may be null, and the element type of
 * the flag set is left open.
 */
package scheduling;

import java.util.Set;

/** Retry timing for one priority: base delay, longest allowed delay and job flags. */
public final class ScheduleConfig {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set<?> flags;

    public ScheduleConfig(Long delta, Long maxAllowedDelay, Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
