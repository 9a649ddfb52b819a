/*
 * Immutable pair of an integer id and a long millisecond time.
 */
package app.work;

public final class DelayedToken {
    public final int id;
    public final long timeMillis;

    public DelayedToken(int id, long timeMillis) {
        this.id = id;
        this.timeMillis = timeMillis;
    }
}
