/*
 * Builds a lookup from GiftToBuyButtonType ordinal to a case number: BUY_GIFT 1, SHOW_TASKS 2,
 * UNKNOWN 3, and 0 for any other constant.
 */
package app.gift.ui2;

import ru.telvoro.qualelix.domain.entity.GiftToBuyButtonType;

public abstract class GiftToBuyButtonTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[GiftToBuyButtonType.values().length];
        try {
            iArr[GiftToBuyButtonType.BUY_GIFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[GiftToBuyButtonType.SHOW_TASKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[GiftToBuyButtonType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
