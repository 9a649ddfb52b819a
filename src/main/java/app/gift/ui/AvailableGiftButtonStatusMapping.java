/*
 * Builds a lookup table from each AvailableGiftButtonStatus constant's ordinal to a fixed case
 * number, ALLOWED 1 through GHOST 4, so switch code can branch on gift button status by small
 * integers.
 */
package app.gift.ui;

import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity;

public abstract class AvailableGiftButtonStatusMapping {
    /**
     * Indexed by ordinal; a constant not listed here, or one absent at run time, keeps the default
     * 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[AvailableGiftEntity.AvailableGiftButtonStatus.values().length];
        try {
            is[AvailableGiftEntity.AvailableGiftButtonStatus.ALLOWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailableGiftEntity.AvailableGiftButtonStatus.NOT_ALLOWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailableGiftEntity.AvailableGiftButtonStatus.LIMIT_REACHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailableGiftEntity.AvailableGiftButtonStatus.GHOST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
