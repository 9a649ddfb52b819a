/*
 * Measures how long the card details screen timer has run. startTimer stores the current
 * wall-clock time in milliseconds, getElapsedTime subtracts that from the current time, and
 * stopTimer resets the stored value to zero.
 */
package app.carddetails2;

import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsScreenTimerTracker;

public final class CardDetailsTimer implements CardDetailsScreenTimerTracker {
    public long startTime;

    @Override // ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsScreenTimerTracker
    public final long getElapsedTime() {
        long startedAt = this.startTime;
        // A start time of zero or less means the timer is not running, so 0 is returned. For
        // example, a start at 1000 read at 1750 gives 750.
        if (startedAt > 0) {
            return System.currentTimeMillis() - startedAt;
        }
        return 0L;
    }

    @Override // ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsScreenTimerTracker
    public final void startTimer() {
        this.startTime = System.currentTimeMillis();
    }

    @Override // ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsScreenTimerTracker
    public final void stopTimer() {
        this.startTime = 0L;
    }
}
