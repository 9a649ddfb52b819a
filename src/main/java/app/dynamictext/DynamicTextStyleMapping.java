/*
 * Builds, once at class load, a table from each DynamicTextStyle ordinal to a branch number from 1
 * to 15. A switch can then use fixed case numbers even if the enum's declaration order changes.
 */
package app.dynamictext;

import ru.telvoro.soldetra.domain.entity.DynamicTextStyle;

// Maps DynamicTextStyle ordinals to the branch indices of a when expression.
public abstract class DynamicTextStyleMapping {
    /**
     * Indexed by ordinal. An entry stays 0 for any constant not assigned below; H2 maps to 3
     * whatever its ordinal.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so every ordinal of the runtime enum is a valid index.
        int[] mapping = new int[DynamicTextStyle.values().length];
        // Each assignment has its own catch. A constant missing at runtime leaves its slot 0, and
        // the other slots are still filled.
        try {
            mapping[DynamicTextStyle.LARGE_TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.H1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.H2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.H3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.T2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.T3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.NUMBERS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.B1_REGULAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.B2_REGULAR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.B3_REGULAR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.B1_MEDIUM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.B2_MEDIUM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.B3_MEDIUM.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.CAPTION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DynamicTextStyle.CAPTION_MEDIUM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are set.
        $EnumSwitchMapping$0 = mapping;
    }
}
