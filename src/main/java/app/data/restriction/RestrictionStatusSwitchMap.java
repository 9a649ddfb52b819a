/*
 * Builds, once at class load, an array indexed by RestrictionStatus ordinal that gives NONE 1,
 * IN_PROGRESS 2 and UNKNOWN 3.
 */
package app.data.restriction;

import ru.telvoro.elrarix.data.network.dto.RestrictionStatus;

/* Maps RestrictionStatus ordinals to switch branch numbers. */
public abstract class RestrictionStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[RestrictionStatus.values().length];
        // Slots for any other constant stay 0, and each write has its own try so a constant
        // missing at runtime only leaves its slot at 0.
        try {
            is[RestrictionStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RestrictionStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RestrictionStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
