/*
 * Maps SliderUnitType ordinals to the case numbers AMOUNT 1 and TERM 2 for switch branching.
 */
package app.dynamicui.mapper;

import ru.telvoro.soldetra.domain.entity.SliderUnitType;

public abstract class SliderUnitTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any unlisted or absent constant keeps slot value 0, which matches no case.
        int[] mapping = new int[SliderUnitType.values().length];
        try {
            mapping[SliderUnitType.AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SliderUnitType.TERM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
