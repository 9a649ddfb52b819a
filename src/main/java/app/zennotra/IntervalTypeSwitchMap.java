/*
 * Maps IntervalType ordinals to switch labels: WEEKLY gets 1 and every other constant stays 0. If
 * WEEKLY is absent at runtime, the error is ignored.
 */
package app.zennotra;

import ru.telvoro.meldalia.domain.entity.regular.IntervalType;

public abstract class IntervalTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IntervalType.values().length];
        try {
            mapping[IntervalType.WEEKLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
