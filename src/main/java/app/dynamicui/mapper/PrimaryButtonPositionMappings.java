/*
 * Maps PrimaryButtonPosition ordinals to the case numbers CENTER 1, LEFT 2 and RIGHT 3, which a
 * switch can branch on.
 */
package app.dynamicui.mapper;

import ru.telvoro.soldetra.domain.entity.PrimaryButtonPosition;

public abstract class PrimaryButtonPositionMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PrimaryButtonPosition.values().length];
        // If a constant is absent at run time, the catch leaves its slot at 0, which matches no
        // case.
        try {
            mapping[PrimaryButtonPosition.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrimaryButtonPosition.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrimaryButtonPosition.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
