/*
 * Lookup tables that turn enum ordinals into 1-based case numbers for switch statements. One table
 * is for HorizontalAlignment and one for PageName. Each table has a slot for every constant
 * present at runtime; constants not listed stay 0, which matches no case.
 */
package cashorder.ui;

import ru.telvoro.locationmap.presentation.model.HorizontalAlignment;

import ru.telvoro.cashorder.presentation.model.PageName;

public abstract class PageSwitchMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values() at class load, so the index by ordinal cannot go out of bounds for
        // any current constant.
        int[] alignmentMapping = new int[HorizontalAlignment.values().length];
        try {
            alignmentMapping[HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignmentMapping[HorizontalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            alignmentMapping[HorizontalAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = alignmentMapping;
        // Page numbers follow listing order: for example PAGE_TIME_CHOOSE's ordinal maps to 5 and
        // PAGE_CARDS's to 6, whatever their actual ordinals are.
        int[] pageMapping = new int[PageName.values().length];
        try {
            pageMapping[PageName.PAGE_CURRENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            pageMapping[PageName.PAGE_INPUT_AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            pageMapping[PageName.PAGE_CHOOSE_SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        try {
            pageMapping[PageName.PAGE_BRANCH_CHOOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e7) {
        }
        try {
            pageMapping[PageName.PAGE_TIME_CHOOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e8) {
        }
        try {
            pageMapping[PageName.PAGE_CARDS.ordinal()] = 6;
        } catch (NoSuchFieldError e9) {
        }
        $EnumSwitchMapping$1 = pageMapping;
    }
}
