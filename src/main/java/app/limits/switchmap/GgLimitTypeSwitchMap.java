package app.limits.switchmap;

import limits.LimitType;

/**
 * Maps LimitType ordinals: CARD_LIMIT to 1, GENERAL to 2, any other to 0.
 */
public abstract class GgLimitTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants missing at runtime are skipped.
        int[] mapping = new int[LimitType.values().length];
        try {
            mapping[LimitType.CARD_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LimitType.GENERAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
