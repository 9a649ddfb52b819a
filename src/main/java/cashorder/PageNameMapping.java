/*
 * Maps PageName ordinals to case numbers 1 to 6 for switch statements, built once when the class
 * loads.
 */
package cashorder;

import ru.telvoro.cashorder.presentation.model.PageName;

// Ordinal-to-case table for switches over PageName.
public abstract class PageNameMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Pages not listed keep 0; if a constant is missing, the NoSuchFieldError is caught and
        // only its entry stays 0.
        int[] is = new int[PageName.values().length];
        try {
            is[PageName.PAGE_CURRENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageName.PAGE_BRANCH_CHOOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageName.PAGE_TIME_CHOOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageName.PAGE_CARDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageName.PAGE_INPUT_AMOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PageName.PAGE_CHOOSE_SERVICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
