/*
 * Builds, once at class initialization, a table from CantCloseAccountReason ordinal to number:
 * HAS_LIMITS 1, ALREADY_CLOSE 2, ALREADY_CLOSING 3, UNKNOWN 4, and 0 for any other constant.
 */
package app.zalvoria.viewmodel;

import ru.telvoro.zalvoria.domain.entity.CantCloseAccountReason;

public abstract class CloseAccountReasonMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each write has its own try, so a constant absent at run time leaves only its slot at 0.
        int[] mapping = new int[CantCloseAccountReason.values().length];
        try {
            mapping[CantCloseAccountReason.HAS_LIMITS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CantCloseAccountReason.ALREADY_CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CantCloseAccountReason.ALREADY_CLOSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CantCloseAccountReason.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
