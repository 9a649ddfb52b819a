/*
 * Maps each ProductModel.RiskLevel ordinal to a case number for switching on the enum: 1 for LOW,
 * 2 for MEDIUM, 3 for HIGH. Slots of any other constant stay 0.
 */
package app.ui.filter;

import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel;

public abstract class RiskLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProductModel.RiskLevel.values().length];
        try {
            // A NoSuchFieldError for a constant is swallowed, so its slot stays 0 instead of
            // failing class initialization.
            mapping[ProductModel.RiskLevel.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductModel.RiskLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductModel.RiskLevel.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
