package app.timing;

public final class LongCounter {
    public final long initialValue;
    public long current;

    public LongCounter(long initial, int mask) {
        // bit 0 of mask selects the default start value of 0
        long initialValue = (mask & 1) != 0 ? 0 : initial;
        this.initialValue = initialValue;
        // current starts at 0 whatever initialValue holds.
        this.current = 0L;
    }

    public LongCounter(long initial) {
        this(initial, 0);
    }

    public LongCounter() {
        this(0L, 1);
    }
}
