/*
 * Builds a lookup table from BenefitModel.Type ordinals to small case numbers once, at class load:
 * BIG maps to 1, SMALL to 2, WIDE to 3, and any other constant to 0.
 */
package app.benefit.ui;

import ru.telvoro.galrodex.presentation.model.BenefitModel;

public abstract class BenefitTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BenefitModel.Type.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            mapping[BenefitModel.Type.BIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BenefitModel.Type.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BenefitModel.Type.WIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
