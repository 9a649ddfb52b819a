/*
 * Builds a lookup from each OrderDialogAction ordinal to a 1-based case number: EDIT_AMOUNT is 1,
 * EDIT_DATE_TIME is 2 and CANCEL is 3.
 */
package app.bravitro.setorder;

import ru.telvoro.daldevan.domain.entity.OrderDialogAction;

public abstract /* synthetic */ class OrderDialogActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OrderDialogAction.values().length];
        // Each entry has its own try, so a constant missing at runtime raises NoSuchFieldError
        // only for that entry, which then stays 0.
        try {
            mapping[OrderDialogAction.EDIT_AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderDialogAction.EDIT_DATE_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderDialogAction.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
