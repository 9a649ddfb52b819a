/*
 * Maps each RepositHistoryStatus ordinal to a case number, IN_PROGRESS 1, DONE 2 and UNKNOWN 3,
 * built once at class load. A listed constant missing at run time is skipped, and its slot stays
 * 0.
 */
package app.gartero;

import ru.telvoro.gartero.domain.entity.RepositHistoryStatus;

public abstract class RepositStagesMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statuses = new int[RepositHistoryStatus.values().length];
        try {
            statuses[RepositHistoryStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[RepositHistoryStatus.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[RepositHistoryStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statuses;
    }
}
