/*
 * Gives each RestrictionStatus ordinal a case number, 1 for NONE and 2 for IN_PROGRESS, with every
 * other constant left at 0.
 */
package app.brinenor.ui2;

import ru.telvoro.elrarix.data.network.dto.RestrictionStatus;

// Ordinal lookup table for switches over RestrictionStatus.
public abstract class RestrictionStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statuses = new int[RestrictionStatus.values().length];
        // If a constant is missing from the enum at runtime, the resulting NoSuchFieldError is
        // ignored and its slot stays 0.
        try {
            statuses[RestrictionStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statuses[RestrictionStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = statuses;
    }
}
