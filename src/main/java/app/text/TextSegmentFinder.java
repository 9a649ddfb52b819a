/*
 * Adapts the platform SegmentFinder to a MultiRoleHolder by forwarding each of the four boundary
 * queries with the same offset and returning the holder's answer unchanged.
 */
package app.text;

import android.text.SegmentFinder;

import app.common.result.MultiRoleHolder;

public final class TextSegmentFinder extends SegmentFinder {

    /**
     * Every query reads this holder, so its answers alone decide the boundaries this finder
     * reports.
     */
    public final MultiRoleHolder boundaries;

    public TextSegmentFinder(MultiRoleHolder boundaries) {
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(int offset) {
        return this.boundaries.nextEndBoundary(offset);
    }

    public final int nextStartBoundary(int offset) {
        return this.boundaries.nextStartBoundary(offset);
    }

    public final int previousEndBoundary(int offset) {
        return this.boundaries.previousEndBoundary(offset);
    }

    public final int previousStartBoundary(int offset) {
        return this.boundaries.previousStartBoundary(offset);
    }
}
