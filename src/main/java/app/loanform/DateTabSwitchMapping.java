/*
 * Table from DateTab ordinals to switch case numbers: TAB_MONTH gives 1, TAB_YEAR gives 2, and any
 * other constant keeps 0.
 */
package app.loanform;

import ru.telvoro.teldedex.presentation.model.DateTab;

public abstract class DateTabSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DateTab.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed so its slot
        // stays 0.
        try {
            iArr[DateTab.TAB_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DateTab.TAB_YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
