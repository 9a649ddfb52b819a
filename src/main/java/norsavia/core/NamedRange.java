/*
 * Immutable holder of a label plus start and end values, each with its own RangeBound; nothing
 * checks that start precedes end.
 */
package norsavia.core;

public final class NamedRange {
    public NamedRange(final String label, final RangeBound startBound, final RangeBound endBound, final long startValue, final long endValue) {
        this.startBound = startBound;
        this.endBound = endBound;
        this.startValue = startValue;
        this.endValue = endValue;
        this.label = label;
    }

    public final String label;

    public final RangeBound startBound;

    public final RangeBound endBound;

    public final long startValue;

    public final long endValue;
}
