/*
 * Holds named int values as public static, non-final fields with no methods; callers read them by
 * name at run time, and they cannot serve as switch case labels because they are not constant
 * expressions.
 */
package app.resource.ids;

public abstract class ColorIds {
    public static int ui_background_alt_primary = 2131100861;
    public static int ui_black = 2131100862;
    public static int ui_black_1 = 2131100863;
    public static int ui_black_50 = 2131100864;
    public static int ui_black_90 = 2131100865;
    public static int ui_btn_text_color_dark = 2131100866;
    public static int ui_gray = 2131100867;
    public static int ui_gray_dark_2 = 2131100868;
    public static int ui_gray_light = 2131100869;
    public static int ui_gray_light_3 = 2131100870;
    public static int ui_gray_light_4 = 2131100871;
    public static int ui_green = 2131100872;
    public static int ui_loan_calc_seekbar_disabled_color = 2131100873;
    public static int ui_oslo_accent_1 = 2131100874;
    public static int ui_oslo_surface_1 = 2131100875;
    public static int ui_red_1 = 2131100876;
    public static int ui_text_primary = 2131100877;
    public static int ui_text_tertiary = 2131100878;
    public static int ui_transparent = 2131100879;
    /**
     * Values rise by one from ui_background_alt_primary at 2131100861 to ui_transparent at
     * 2131100879, then jump to 2131100886 here, so the set is not contiguous.
     */
    public static int ui_white = 2131100886;
    public static int ui_yellow = 2131100887;
    public static int ui_yellow_dark_1 = 2131100888;
}
