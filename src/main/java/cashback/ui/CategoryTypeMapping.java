/*
 * Gives COMMON 1, PARTNER 2 and UNKNOWN 3 by ordinal; an ordinal that is never assigned stays 0,
 * and a switch treats that as no match.
 */
package cashback.ui;

import ru.telvoro.zallelix.domain.entity.CashbackCategoryType;

// Ordinal-to-branch table for switches over CashbackCategoryType
public abstract class CategoryTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CashbackCategoryType.values().length];
        // Catching NoSuchFieldError lets class loading go on if a constant is absent at run time,
        // and leaves that slot at 0.
        try {
            mapping[CashbackCategoryType.COMMON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CashbackCategoryType.PARTNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CashbackCategoryType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
