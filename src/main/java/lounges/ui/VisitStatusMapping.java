/*
 * Builds a table indexed by VisitStatus ordinal that numbers NOT_PAID, NON_REFUNDABLE, PAID,
 * VERIFICATION and IN_PROGRESS as 1 to 5 in that order. The array is sized from values(), so a
 * constant not listed keeps 0. A listed constant absent at runtime is skipped by its guard and
 * also keeps 0.
 */
package lounges.ui;

import ru.telvoro.telbetec.domain.entity.LoungeEntity;

public abstract class VisitStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.values().length];
        // each lookup is guarded in case the constant is absent at runtime
        try {
            mapping[LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.NOT_PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.NON_REFUNDABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.PAID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.VERIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.IN_PROGRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
