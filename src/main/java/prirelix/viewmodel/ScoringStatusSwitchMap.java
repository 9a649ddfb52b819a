/*
 * Maps each ScoringStatus ordinal to a case number from 1 to 4 for switch statements, filling the
 * table once at class load.
 */
package prirelix.viewmodel;

import ru.telvoro.prirelix.domain.entity.ScoringStatus;

public abstract class ScoringStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Ordinals of unlisted constants stay 0. Each try skips a constant missing at run time,
        // through NoSuchFieldError, instead of failing class initialization.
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
