/*
 * Maps each OffsetType constant's ordinal to a case number, DEFAULT to 1 and OVERRIDDEN to 2, so a
 * switch can branch on ints; every other constant stays 0.
 */
package app.notification.offset;

import ru.telvoro.notification.domain.entity.OffsetType;

public abstract class OffsetTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OffsetType.values().length];
        try {
            mapping[OffsetType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OffsetType.OVERRIDDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
