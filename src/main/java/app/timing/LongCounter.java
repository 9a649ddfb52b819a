package app.timing;

public final class LongCounter {
    public final long initial;
    public long value;

    public LongCounter(long initial, int mask) {
        // bit 0 of mask selects the default start value of 0
        long initialValue = (mask & 1) != 0 ? 0 : initial;
        this.initial = initialValue;
        // value starts at 0 whatever initial holds.
        this.value = 0L;
    }
}
