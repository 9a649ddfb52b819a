/*
 * Builds two lookup tables, one for HorizontalAlignment and one for ConditionStatus, that map enum
 * ordinals to case numbers starting at 1. Each entry is set inside its own try, so a constant that
 * is missing at run time leaves its slot at 0 instead of failing class loading.
 */
package app.ui.screens4;

import ru.telvoro.locationmap.presentation.model.HorizontalAlignment;

import ru.telvoro.privilege.presentation.model.commission.MonthModel;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The size comes from the enum's current values, so any constant not listed keeps 0, which
        // matches none of the case numbers 1 to 3.
        int[] alignmentMapping = new int[HorizontalAlignment.values().length];
        try {
            alignmentMapping[HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMapping[HorizontalAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMapping[HorizontalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = alignmentMapping;
        // CALCULATING maps to 1, WAITING to 2 and DONE to 3, and any other status reads as 0.
        int[] statusMapping = new int[MonthModel.ConditionModel.ConditionStatus.values().length];
        try {
            statusMapping[MonthModel.ConditionModel.ConditionStatus.CALCULATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[MonthModel.ConditionModel.ConditionStatus.WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[MonthModel.ConditionModel.ConditionStatus.DONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusMapping;
    }
}
