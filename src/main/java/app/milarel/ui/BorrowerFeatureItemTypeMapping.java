/*
 * Maps each BorrowerFeatureItemType ordinal to a fixed case number so a switch over the enum can
 * use integers: PERSONAL_DATA 1, FAMILY 2, WORK 3, DOCUMENTS 4, DELETE_CO_BORROWER 5.
 */
package app.milarel.ui;

import ru.telvoro.sybeza.presentation.model.loanrequest.BorrowerFeatureItemType;

public abstract class BorrowerFeatureItemTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per enum constant. A constant not listed below keeps 0, and a
        // listed constant missing at run time is skipped through the ignored NoSuchFieldError.
        int[] mapping = new int[BorrowerFeatureItemType.values().length];
        try {
            mapping[BorrowerFeatureItemType.PERSONAL_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BorrowerFeatureItemType.FAMILY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BorrowerFeatureItemType.WORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BorrowerFeatureItemType.DOCUMENTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BorrowerFeatureItemType.DELETE_CO_BORROWER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
