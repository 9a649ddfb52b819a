/*
 * Filled once in the static initializer: BASE maps to 1, GHOST maps to 2, and any other constant
 * keeps 0.
 */
package app.privilege.gifts;

import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity;

// Maps CarouselGiftItemType ordinals to switch branch indices.
public abstract class CarouselGiftItemMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CarouselGiftItemEntity.CarouselGiftItemType.values().length];
        // If a constant is missing from the enum at run time, NoSuchFieldError is caught, its slot
        // stays 0 and class loading does not fail.
        try {
            mapping[CarouselGiftItemEntity.CarouselGiftItemType.BASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CarouselGiftItemEntity.CarouselGiftItemType.GHOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
