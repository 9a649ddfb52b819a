/*
 * Builds a lookup table once, when the class loads, that gives each position constant a fixed case
 * number whatever its ordinal is, so code branching on it does not depend on the declaration
 * order.
 */
package app.cylenia;

import ru.telvoro.brimemex.presentation.model.gardevel.HowToTelsaTroItemPosition;

/**
 * Maps each HowToTelsaTroItemPosition ordinal to a case number from 1 to 3. Unset slots stay
 * 0.
 */
public abstract class HowToDebtPositionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table has one slot per constant known at run time, so a constant with no store below
        // reads 0.
        int[] mapping = new int[HowToTelsaTroItemPosition.values().length];
        try {
            // Each store has its own try, so a constant missing at run time leaves only its own
            // slot at 0 and the rest still fill.
            mapping[HowToTelsaTroItemPosition.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HowToTelsaTroItemPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HowToTelsaTroItemPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
