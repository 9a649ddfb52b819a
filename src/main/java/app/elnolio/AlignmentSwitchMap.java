/*
 * Builds a lookup from HorizontalAlignment ordinal to a case number: RIGHT gives 1, LEFT 2, CENTER
 * 3, and any other constant stays at 0.
 */
package app.elnolio;

import ru.telvoro.locationmap.presentation.model.HorizontalAlignment;

public abstract class AlignmentSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HorizontalAlignment.values().length];
        try {
            // Catching NoSuchFieldError means a constant absent at run time leaves its slot at 0
            // and class initialization still succeeds.
            mapping[HorizontalAlignment.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HorizontalAlignment.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HorizontalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
