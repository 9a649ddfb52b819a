/*
 * Builds a lookup from SecurityDetailsTabType ordinal to a case number. The tabs listed, MAIN
 * through HISTORY, get 1 to 8 in that order, whatever their ordinals are, and any constant not
 * listed stays at 0.
 */
package app.quotedetails;

import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType;

public abstract class SecurityTabSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SecurityDetailsTabType.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0 while the rest are still filled. UNKNOWN is given 7, so it is not confused
        // with the zero default.
        try {
            mapping[SecurityDetailsTabType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityDetailsTabType.SIMPLE_MAIN_BOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityDetailsTabType.EMITENT_DESCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityDetailsTabType.SECURITY_DESCRIPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityDetailsTabType.DEPTH_OF_MARKET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityDetailsTabType.COUPON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityDetailsTabType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityDetailsTabType.HISTORY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
