package app.currency.calc;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MonthDayOffsets {
    public static final List<Long> cumulativeDays = CollectionsKt.listOf(new Long[]{31L, 61L, 91L, 121L, 151L, 181L,
            213L, 243L, 270L, 304L, 335L, 366L, 395L, 426L, 456L, 487L, 517L, 541L, 578L, 608L, 639L, 669L, 700L,
            730L, 760L, 791L, 821L, 852L, 882L, 913L, 943L, 973L, 1004L, 1034L, 1065L, 1095L});

    /**
     * Returns the index of the interval in {@link #cumulativeDays} that contains the given day count.
     * When no interval matches, the last computed lower bound is returned (36 for counts of 1095 and more).
     */
    public static final long monthOf(long days) {
        Iterator<Long> iterator = cumulativeDays.iterator();
        long lowerBound = 0L;
        int index = 0;
        while (iterator.hasNext()) {
            long upperBound = ((Number) iterator.next()).longValue();
            // Intervals are half-open [previous bound, bound). For example, 40 days fails [0, 31),
            // then falls in [31, 61) and returns index 1.
            if (lowerBound <= days && days < upperBound) {
                return index;
            }
            // At 1095 days or more no interval can match, so the bound is pinned to 36 and
            // returned after the loop.
            if (days >= 1095L) {
                lowerBound = 36L;
            } else {
                lowerBound = upperBound;
            }
            index++;
        }
        return lowerBound;
    }
}
