/*
 * Holds view ids as mutable static ints; they rise in field order but have gaps, and only the last
 * five are consecutive.
 */
package app.resources13;

public abstract class IdResources {
    public static int highlight = 2131362888;
    public static int iconImageView = 2131362929;
    public static int none = 2131363381;
    public static int normal = 2131363382;
    public static int titleTextView = 2131364321;
    public static int uiGroupSelectorRoot = 2131364477;
    public static int uiGroupSelectorView = 2131364478;
    public static int uiItemPickerItems = 2131364479;
    public static int uiItemPickerSubtitle = 2131364480;
    public static int uiItemPickerTitle = 2131364481;
}
