/*
 * Builds an ordinal-indexed lookup for switches over UpdateType: FLEXIBLE maps to 1 and FORCE to
 * 2, while other constants stay 0. A constant that is absent at run time is skipped through
 * NoSuchFieldError.
 */
package app.inappupdate5;

import ru.telvoro.inappupdate.domain.entity.UpdateType;

public abstract class UpdateTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[UpdateType.values().length];
        try {
            iArr[UpdateType.FLEXIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UpdateType.FORCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
