/*
 * Holds two ordinal lookup tables for received gifts, one for button status (ALLOWED 1, USED 2,
 * NOT_ALLOWED 3) and one for badge type (FREE 1), read by switch code on those enums.
 */
package app.gift.ui;

import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity;

public abstract class ReceivedGiftMapping {
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Only FREE is mapped, so every other BadgeType ordinal reads 0, which matches no listed case.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] is = new int[ReceivedGiftEntity.ReceivedGiftButtonStatus.values().length];
        try {
            is[ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReceivedGiftEntity.ReceivedGiftButtonStatus.USED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReceivedGiftEntity.ReceivedGiftButtonStatus.NOT_ALLOWED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        int[] badgeTypes = new int[ReceivedGiftEntity.BadgeType.values().length];
        try {
            badgeTypes[ReceivedGiftEntity.BadgeType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = badgeTypes;
    }
}
