/*
 * Holds the same ScoringStatus mapping as ScoringStatusSwitchMap, in a separate array that is
 * filled when this class loads.
 */
package prirelix.viewmodel;

import ru.telvoro.prirelix.domain.entity.ScoringStatus;

public abstract class ScoringStatusSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so every ordinal is a valid index. For example, PASSED
        // yields 1, REPEATED_REJECT yields 4, and any other constant yields 0.
        int[] iArr = new int[ScoringStatus.values().length];
        try {
            iArr[ScoringStatus.PASSED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScoringStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScoringStatus.REJECT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScoringStatus.REPEATED_REJECT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
