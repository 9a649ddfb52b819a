/*
 * Holds integer resource identifiers as public static int fields, one per name, and callers read
 * them by field name rather than by value.
 */
package elrarix.ids;

public abstract class BrokerDrawableIds {
    /**
     * Values rise by exactly one per field, from 2131230991 here to 2131231012 at the end, in the
     * alphabetical order of the field names. For example, elrarix_bg_round_button sorts before
     * elrarix_bg_rounded_10 because underscore precedes e, so every field holds a distinct id.
     */
    public static int elrarix_account_picker_bg = 2131230991;
    public static int elrarix_account_picker_selectable_bg = 2131230992;
    public static int elrarix_bg_bottom_buttons_container = 2131230993;
    public static int elrarix_bg_bottom_overlay = 2131230994;
    public static int elrarix_bg_cornered_12_gray = 2131230995;
    public static int elrarix_bg_divider = 2131230996;
    public static int elrarix_bg_oval = 2131230997;
    public static int elrarix_bg_round_button = 2131230998;
    public static int elrarix_bg_rounded_10 = 2131230999;
    public static int elrarix_bg_rounded_16_gray = 2131231000;
    public static int elrarix_bg_rounded_24 = 2131231001;
    public static int elrarix_bg_rounded_24_top = 2131231002;
    public static int elrarix_bg_rounded_8 = 2131231003;
    public static int elrarix_bg_search = 2131231004;
    public static int elrarix_bg_splash = 2131231005;
    public static int elrarix_ic_decrease = 2131231006;
    public static int elrarix_ic_sad_cats = 2131231007;
    public static int elrarix_ic_success_close = 2131231008;
    public static int elrarix_ic_success_money_in_out = 2131231009;
    public static int elrarix_icv_raiff = 2131231010;
    public static int elrarix_icv_raiff_logo = 2131231011;
    public static int elrarix_icv_splash = 2131231012;
}
