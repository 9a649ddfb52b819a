/*
 * Builds a table that maps each CategoryIllustration ordinal to a case number from 1 to 8. The
 * numbers follow the order AUTO, TRAVEL, HOUSE, DEVICES, EDUCATION, FUND, WEDDING, OWN_GOAL, so
 * code can switch on a small int for each illustration.
 */
package app.pririnix.ui;

import ru.telvoro.pririnix.presentation.model.settings.CategoryIllustration;

public abstract class CategoryIllustrationMappings {
    /**
     * Indexed by ordinal; an entry stays 0 for any constant that is not one of the eight listed
     * below.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CategoryIllustration.values().length];
        // Each assignment has its own try, so a constant that is missing at run time only leaves
        // its own entry at 0 and does not stop class initialization.
        try {
            iArr[CategoryIllustration.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryIllustration.TRAVEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryIllustration.HOUSE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryIllustration.DEVICES.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryIllustration.EDUCATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryIllustration.FUND.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryIllustration.WEDDING.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CategoryIllustration.OWN_GOAL.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
