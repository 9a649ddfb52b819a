/*
 * Identifiers of style and theme resources; the names keep their resource spelling, with
 * underscores standing for the dots in the resource names.
 */
package app.resources11;

public abstract class StyleResources {
    public static int CoreBottomSheetDialogStyle = 2132083062;
    public static int CoreBottomSheetDialog_TransparentNavBar = 2132083061;
    public static int FullScreenDialogTheme = 2132083074;
    public static int Switcher = 2132083265;
    public static int TextInfo = 2132083391;
    public static int TextTitle = 2132083392;
    public static int ToolbarHome = 2132083636;
}
