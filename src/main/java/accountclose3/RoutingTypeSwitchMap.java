/*
 * Builds a table from RoutingType ordinals to case numbers: ScheduleClose maps to 1, GoCloseCards
 * to 2, and every other constant stays 0.
 */
package accountclose3;

import ru.telvoro.accountclose.domain.entity.RoutingType;

public abstract class RoutingTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[RoutingType.values().length];
        // Each try swallows NoSuchFieldError, so a missing constant leaves only its slot at 0.
        try {
            iArr[RoutingType.ScheduleClose.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RoutingType.GoCloseCards.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
