/*
 * Holds a table from SavingsProductDetailsTab ordinals to switch branch numbers, filled once when
 * the class loads.
 */
package app.solteto;

import ru.telvoro.telratec.presentation.model.SavingsProductDetailsTab;

public abstract class SolteToTabMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each tab's ordinal to its branch number in a switch
    static {
        // Slots left unset stay 0, which matches neither branch 1 nor branch 2.
        int[] mapping = new int[SavingsProductDetailsTab.values().length];
        try {
            mapping[SavingsProductDetailsTab.Conditions.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry is guarded on its own, so a missing constant skips only its own slot.
        try {
            mapping[SavingsProductDetailsTab.AccrualScheme.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
