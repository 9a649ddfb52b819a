/*
 * Reports whether a string equals the previous call's input and arrives less than minIntervalMs
 * after that call; each call updates both. With 1000 ms, a at 0, 600 and 1200 gives false, true,
 * true. s must be non-null.
 */
package norsavia.core;

public final class RepeatUrlFilter {
    public final long minIntervalMs;
    public String lastInput;
    public long lastTime;

    public RepeatUrlFilter(final long minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    public final boolean isRepeat(final String s) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean equals = s.equals(this.lastInput);
        boolean b = false;
        if (equals && this.minIntervalMs > currentTimeMillis - this.lastTime) {
            b = true;
        }
        this.lastInput = s;
        this.lastTime = currentTimeMillis;
        return b;
    }
}
