/*
 * Holds style and theme resource ids as mutable static ints. The fields are not in id order:
 * ThemeOverlay_App_Snackbar comes before the Theme_DayNight entries but has a larger id, so code
 * must not assume field order follows id order.
 */
package app.resources13;

public abstract class StyleResources {
    public static int DayNightAlert_Button = 2132083063;
    public static int DayNightDialogTitle = 2132083064;
    public static int DayNightDialogTitleAppearance = 2132083065;
    public static int DefaultTheme_ActionModeStyle = 2132083066;
    public static int DefaultTheme_ActionModeTitle = 2132083067;
    public static int ThemeOverlay_App_Snackbar = 2132083521;
    /**
     * The Theme_DayNight entries are consecutive except for one skipped id between AltBackground
     * and BaseTheme, where the ids go from ending 421 to ending 423.
     */
    public static int Theme_DayNight = 2132083420;
    public static int Theme_DayNight_AltBackground = 2132083421;
    public static int Theme_DayNight_BaseTheme = 2132083423;
    public static int Theme_DayNight_BottomSheetDialog = 2132083424;
    public static int Theme_DayNight_BottomSheetDialogBase = 2132083425;
    public static int Theme_DayNight_BottomSheetDialogStyle = 2132083426;
    public static int Theme_DayNight_Dark = 2132083427;
    public static int Theme_DayNight_Dark_NoNavBarDivider = 2132083428;
    public static int Theme_DayNight_Dialog = 2132083429;
    public static int Theme_DayNight_NoNavBarDivider = 2132083430;
    /**
     * The Ui-prefixed entries come in short consecutive runs with gaps between them.
     */
    public static int UiAmountEditTextAppearance = 2132083638;
    public static int UiAmountTextViewAppearance = 2132083639;
    public static int UiAmountTextViewStyle = 2132083640;
    public static int UiDatePickerDialogTheme = 2132083644;
    public static int UiFormEditText = 2132083648;
    public static int UiFormEditText_Amount = 2132083649;
    public static int UiPopoverSpotlight = 2132083655;
    public static int UiProgressBar = 2132083657;
    public static int UiProgressBarStyleInverse = 2132083658;
    public static int UiSearchViewStyle = 2132083659;
    public static int UiTextAppearance_Toolbar_Menu = 2132083687;
    /**
     * Ui_v2TorleViaPrimary and TorleViaSecondary are named as they stand; their ids are five
     * apart, with no field between them.
     */
    public static int Ui_v2TorleViaPrimary = 2132083696;
    public static int TorleViaSecondary = 2132083701;
    public static int ViennaSquircleAltSecondary = 2132083751;
    public static int ViennaSquircleDefault = 2132083755;
    public static int ViennaSquircleTertiary = 2132083777;
    public static int ViennaToolbar = 2132083810;
    /**
     * The three Widget_App_Snackbar entries are consecutive and close the list.
     */
    public static int Widget_App_Snackbar = 2132083812;
    public static int Widget_App_SnackbarButton = 2132083813;
    public static int Widget_App_SnackbarTextView = 2132083814;
}
