/*
 * Selects reminder rows whose dataType equals the value fixed at construction, so one class serves
 * both the countdown list and the reminder list.
 */
package countdown;

import java.util.function.Predicate;

import app.birthday.BdayReminder;

/**
 * Keeps the rows of one kind: dataType 0 countdowns, 1 reminders.
 */
public final class BdayFilter implements Predicate<BdayReminder> {
    public final int dataType;

    public BdayFilter(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public boolean test(BdayReminder reminder) {
        return reminder.dataType == dataType;
    }
}
