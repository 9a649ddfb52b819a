/*
 * Builds a lookup table from SlotTypeDto ordinals to case numbers at class load: THIRD maps to 1,
 * FOURTH to 2, and every other constant, or one absent at run time, maps to 0.
 */
package quickactions.mapper;

import ru.telvoro.quickactions.data.network.dto.SlotTypeDto;

public abstract class SlotTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SlotTypeDto.values().length];
        try {
            mapping[SlotTypeDto.THIRD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotTypeDto.FOURTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
