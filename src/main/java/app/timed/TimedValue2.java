/*
 * Holds one immutable long timestamp that is set at construction.
 */
package app.timed;

public final class TimedValue2 {
    public final long timestamp;

    public TimedValue2(long timestamp) {
        this.timestamp = timestamp;
    }
}
