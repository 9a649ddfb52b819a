/*
 * Builds a table from each LimitScope ordinal to a switch case number. CARD_LIMIT gives 1 and
 * GENERAL gives 2. The ordinal of any other constant keeps 0.
 */
package app.limits.switchmap;

import creditcards.presentation.LimitScope;

public abstract class GgLimitTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants missing at runtime are skipped.
        int[] mapping = new int[LimitScope.values().length];
        try {
            mapping[LimitScope.CARD_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LimitScope.GENERAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
