/*
 * Builds a table that maps AppealStatusTypeEntity ordinals to switch case numbers: IN_PROGRESS is
 * 1, READY is 2 and CLOSED is 3. Any other status keeps 0.
 */
package app.cardless.ui;

import ru.telvoro.appeals.domain.entity.AppealStatusTypeEntity;

public abstract class AppealStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AppealStatusTypeEntity.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed so the later
        // entries are still filled.
        try {
            mapping[AppealStatusTypeEntity.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppealStatusTypeEntity.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppealStatusTypeEntity.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
