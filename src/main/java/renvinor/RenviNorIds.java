/*
 * Names renvinor string identifiers as public static non-final ints, so reads are not inlined as
 * constants. The thirteen values are consecutive and follow the alphabetical order of the field
 * names.
 */
package renvinor;

public abstract class RenviNorIds {
    public static int renvinor_amount = 2132019275;
    public static int renvinor_error_description = 2132019276;
    public static int renvinor_error_max_limit = 2132019277;
    public static int renvinor_error_min_limit = 2132019278;
    public static int renvinor_error_screen_button = 2132019279;
    public static int renvinor_error_screen_title = 2132019280;
    public static int renvinor_not_resident_warning = 2132019281;
    public static int renvinor_open_chat_button = 2132019282;
    public static int renvinor_otc_tooltip = 2132019283;
    public static int renvinor_resident_warning = 2132019284;
    public static int renvinor_tax_tooltip_button = 2132019285;
    public static int renvinor_title = 2132019286;
    public static int renvinor_withdraw_button_title = 2132019287;
}
