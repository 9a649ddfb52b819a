/*
 * Builds a table from UserIndicator ordinals to switch case numbers: CLOCK maps to 1, POINT to 2,
 * and every other constant keeps the default 0.
 */
package app.cydavex;

import ru.telvoro.cytelix.presentation.model.CyteLixUserModel;

public abstract class CyteLixUserIndicatorMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Enum constants missing at runtime are skipped
    static {
        // Sized from the enum's constant count, so every ordinal is a valid index.
        int[] mapping = new int[CyteLixUserModel.UserIndicator.values().length];
        try {
            mapping[CyteLixUserModel.UserIndicator.CLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CyteLixUserModel.UserIndicator.POINT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
