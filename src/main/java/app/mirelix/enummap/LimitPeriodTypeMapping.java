/*
 * Builds, once at class load, a table from OperationLimitPeriodType ordinals to switch case labels
 * 1 to 3; a slot left unset stays 0 and matches no case.
 */
package app.mirelix.enummap;

import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType;

/**
 * Ordinal lookup table used by switches over {@link OperationLimitPeriodType}.
 */
public abstract class LimitPeriodTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OperationLimitPeriodType.values().length];
        // Each store has its own try, so a constant missing at run time throws NoSuchFieldError,
        // keeps its slot 0 and does not stop the rest.
        try {
            mapping[OperationLimitPeriodType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationLimitPeriodType.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationLimitPeriodType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
