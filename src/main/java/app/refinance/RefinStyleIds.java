/*
 * Five integer style IDs for the exit confirmation dialog, its text and buttons, and a second
 * button. Unlike the string table, these values are not all consecutive, so each must be copied
 * exactly.
 */
package app.refinance;

public abstract class RefinStyleIds {

    public static int PafExitConfirmationDialogTheme = 2132083119;
    public static int RefinDialogTextAppearance = 2132083178;
    public static int RefinExitDialogButton = 2132083179;
    public static int RefinExitDialogTitle = 2132083180;
    public static int SecondButton = 2132083199;
}
