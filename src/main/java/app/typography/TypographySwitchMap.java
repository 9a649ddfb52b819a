/*
 * Maps TypographyStyle ordinals to case numbers 1 to 15 for a switch over text styles. The table
 * is built in a local array with one slot per constant and is stored in the static field only
 * after all fifteen assignments. Slots for styles not listed stay 0.
 */
package app.typography;

import app.ixtario.content.TypographyStyle;

public abstract class TypographySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length follows the enum's size at run time, so every style's ordinal is a valid
        // index.
        int[] is = new int[TypographyStyle.values().length];
        try {
            // Each entry is guarded separately. A style missing at run time throws
            // NoSuchFieldError for that entry alone, its slot stays 0, and the remaining styles
            // are still mapped.
            is[TypographyStyle.B1_REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.B1_MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.B2_REGULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.B2_MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.B3_REGULAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.B3_MEDIUM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.CAPTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.CAPTION_MEDIUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.H1.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.H2.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.H3.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.T2.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.T3.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[TypographyStyle.Numbers.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: LARGE_TITLE gets 15, so a switch reading this table takes its fifteenth
            // case for that style wherever LARGE_TITLE sits in the enum.
            is[TypographyStyle.LARGE_TITLE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // The field is assigned exactly once, after every entry has been written.
        $EnumSwitchMapping$0 = is;
    }
}
