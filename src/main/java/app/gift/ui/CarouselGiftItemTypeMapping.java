/*
 * Maps each CarouselGiftItemType ordinal to a case number, BASE to 1 and GHOST to 2, for switch
 * dispatch on carousel item type.
 */
package app.gift.ui;

import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity;

public abstract class CarouselGiftItemTypeMapping {
    /**
     * Slots for constants not set here stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[CarouselGiftItemEntity.CarouselGiftItemType.values().length];
        try {
            is[CarouselGiftItemEntity.CarouselGiftItemType.BASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CarouselGiftItemEntity.CarouselGiftItemType.GHOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
