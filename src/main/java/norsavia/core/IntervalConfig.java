/*
 * Holds the retry timing that ScheduleStore reads: a short interval after the first attempt, a
 * long one after later attempts, and a retry limit.
 */
package norsavia.core;

public final class IntervalConfig {
    public final long shortIntervalMillis;
    public final long longIntervalMillis;
    public final int retryLimit;

    public IntervalConfig(long shortIntervalMillis, long longIntervalMillis, int retryLimit) {
        this.shortIntervalMillis = shortIntervalMillis;
        this.longIntervalMillis = longIntervalMillis;
        this.retryLimit = retryLimit;
    }
}
