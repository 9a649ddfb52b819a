/*
 * Mutable static integer ids for a regular and a floating dialog window theme.
 */
package compose.layout;

public abstract class DialogThemeIds {
    public static int DialogWindowTheme = 2132083070;
    public static int FloatingDialogWindowTheme = 2132083073;
}
