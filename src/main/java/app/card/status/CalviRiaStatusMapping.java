/*
 * Builds a table when the class loads that maps each CalviRiaStatus ordinal to a case number from
 * 1 to 5. A switch over a status can then jump on these small numbers.
 */
package app.card.status;

import ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity;

public abstract class CalviRiaStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from the enum's values at run time, so any constant not listed here
        // keeps 0 and reaches the switch default.
        int[] mapping = new int[CalviRiaEntity.CalviRiaStatus.values().length];
        // Each assignment has its own guard. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed, only that entry stays 0, and the remaining entries are
        // still filled.
        try {
            mapping[CalviRiaEntity.CalviRiaStatus.TEMPORARY_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalviRiaEntity.CalviRiaStatus.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalviRiaEntity.CalviRiaStatus.BLOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalviRiaEntity.CalviRiaStatus.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
