/*
 * Holds a fixed start and end pair of longs, set from the first and second constructor arguments,
 * plus a mutable position that starts at zero.
 */
package norsavia.core;

public final class LongPair {
    public final long end;
    public final long start;
    public long position = 0;

    public LongPair(long first, long second) {
        this.start = first;
        this.end = second;
    }
}
