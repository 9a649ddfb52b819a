/*
 * Lists five skeleton sizes, each storing three long values produced by LazyFactory.toUnit: a line
 * height threshold, a skeleton height and a corner radius.
 */
package vienna.skeleton;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import units.LazyFactory;

/**
 * Skeleton height and corner radius for each line height threshold.
 */
public enum SkeletonSize {
    /**
     * Arguments are threshold, height and radius in that order; thresholds rise from 12 for Small
     * to 44 for ExtraLarge, and each height is below its threshold.
     */
    Small(LazyFactory.toUnit(12), LazyFactory.toUnit(10), LazyFactory.toUnit(3)),
    Medium(LazyFactory.toUnit(20), LazyFactory.toUnit(12), LazyFactory.toUnit(4)),
    Big(LazyFactory.toUnit(28), LazyFactory.toUnit(18), LazyFactory.toUnit(5)),
    Large(LazyFactory.toUnit(32), LazyFactory.toUnit(24), LazyFactory.toUnit(6)),
    ExtraLarge(LazyFactory.toUnit(44), LazyFactory.toUnit(30), LazyFactory.toUnit(7));

    /**
     * Built once from values(), so getEntries returns the same shared list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long lineHeightThreshold;
    private final long skeletonHeight;
    private final long cornerRadius;

    SkeletonSize(long lineHeightThreshold, long skeletonHeight, long cornerRadius) {
        this.lineHeightThreshold = lineHeightThreshold;
        this.skeletonHeight = skeletonHeight;
        this.cornerRadius = cornerRadius;
    }

    @NotNull
    public static EnumEntries<SkeletonSize> getEntries() {
        return $ENTRIES;
    }

    public final long getCornerRadius_XSAIIZE() {
        return cornerRadius;
    }

    public final long getLineHeightThreshold_XSAIIZE() {
        return lineHeightThreshold;
    }

    public final long getSkeletonHeight_XSAIIZE() {
        return skeletonHeight;
    }
}
