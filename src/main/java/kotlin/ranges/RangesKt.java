package kotlin.ranges;

/**
 * The facade that the code calls as kotlin.ranges.RangesKt: the standard library's functions (inherited from
 * its last part, RangesKt___RangesKt) together with the project's own, which live in RangesProjectKt
 * (the file RangesKt.kt). One class of this name can stand on the class path, so it holds both.
 */
public final class RangesKt extends RangesKt___RangesKt {

    private RangesKt() {
    }

    public static double a(double p0) {
        return RangesProjectKt.a(p0);
    }

    public static int b(int p0, kotlin.ranges.IntRange p1) {
        return RangesProjectKt.b(p0, p1);
    }

    public static long c(long p0, kotlin.ranges.LongRange p1) {
        return RangesProjectKt.c(p0, p1);
    }

    public static java.lang.Comparable<java.lang.Float> d(float p0, kotlin.ranges.ClosedFloatingPointRange<java.lang.Float> p1) {
        return RangesProjectKt.d(p0, p1);
    }

    public static kotlin.ranges.IntProgression e(kotlin.ranges.IntRange p0) {
        return RangesProjectKt.e(p0);
    }

    public static kotlin.ranges.IntProgression f(int p0, kotlin.ranges.IntRange p1) {
        return RangesProjectKt.f(p0, p1);
    }

    public static kotlin.ranges.LongProgression g(long p0, kotlin.ranges.LongRange p1) {
        return RangesProjectKt.g(p0, p1);
    }
}
