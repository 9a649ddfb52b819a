/*
 * Maps error code ordinals to the small case numbers used by a switch over
 * BraviTroAccountStatusChangeEntity.Error.Code.
 */
package app.belbevo;

import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity;

public abstract class BraviTroStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Codes not listed keep 0. A constant missing at run time raises NoSuchFieldError, which
        // is swallowed so the table still builds.
        int[] is = new int[BraviTroAccountStatusChangeEntity.Error.Code.values().length];
        try {
            is[BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_TIMEOUT_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_REJECTED_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
