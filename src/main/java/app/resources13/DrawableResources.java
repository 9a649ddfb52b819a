/*
 * Maps drawable names to integer resource ids held in public static fields. Because the fields are
 * not final, Java does not inline them as compile-time constants: every reader loads the value
 * stored at run time, and any code may reassign one. The ids rise by exactly one per field in the
 * order listed. By name, the entries fall into backgrounds, card component images, icons, progress
 * bars and splash images.
 */
package app.resources13;

public abstract class DrawableResources {
    /**
     * Background entries come first; suffixes such as 8, 12, 16 and 20 in these names are only
     * part of the name, and nothing here reads them as values.
     */
    public static int ui_v2_bg_background_secondary_gradient = 2131232033;
    public static int ui_v2_bg_circle_brand = 2131232034;
    public static int ui_v2_bg_circle_item = 2131232035;
    public static int ui_v2_bg_cornered_grey_light = 2131232036;
    public static int ui_v2_bg_gradient_action_mode = 2131232037;
    public static int ui_v2_bg_item = 2131232038;
    public static int ui_v2_bg_list_item = 2131232039;
    public static int ui_v2_bg_list_item_alt_primary = 2131232040;
    public static int ui_v2_bg_ripple_8 = 2131232041;
    public static int ui_v2_bg_rounded_12_top = 2131232042;
    public static int ui_v2_bg_rounded_16 = 2131232043;
    public static int ui_v2_bg_rounded_16_selectable = 2131232044;
    public static int ui_v2_bg_rounded_16_top = 2131232045;
    public static int ui_v2_bg_rounded_20 = 2131232046;
    public static int ui_v2_bg_rounded_20_top = 2131232047;
    public static int ui_v2_bg_rounded_24_top = 2131232048;
    public static int ui_v2_bg_rounded_8 = 2131232049;
    public static int ui_v2_bg_rounded_8_seattle_selectable = 2131232050;
    public static int ui_v2_bg_rounded_8_top = 2131232051;
    public static int ui_v2_bg_rounded_8_top_primary = 2131232052;
    public static int ui_v2_bg_snackbar_info = 2131232053;
    public static int ui_v2_bg_splash_screen = 2131232054;
    public static int ui_v2_bg_stepper = 2131232055;
    public static int ui_v2_bg_tertiary_rounded_12 = 2131232056;
    /**
     * Card component entries use the prefixes icon_, side_ and status_; renaming any field breaks
     * compilation of every class that refers to it by name.
     */
    public static int ui_v2_card_component_icon_mir = 2131232057;
    public static int ui_v2_card_component_icon_raif = 2131232058;
    public static int ui_v2_card_component_side_110 = 2131232059;
    public static int ui_v2_card_component_side_austrian = 2131232060;
    public static int ui_v2_card_component_side_black = 2131232061;
    public static int ui_v2_card_component_side_business = 2131232062;
    public static int ui_v2_card_component_side_business_blue = 2131232063;
    public static int ui_v2_card_component_side_cash = 2131232064;
    public static int ui_v2_card_component_side_cashback_all = 2131232065;
    public static int ui_v2_card_component_side_credit_premium = 2131232066;
    public static int ui_v2_card_component_side_default = 2131232067;
    public static int ui_v2_card_component_side_gold = 2131232068;
    public static int ui_v2_card_component_side_gray = 2131232069;
    public static int ui_v2_card_component_side_mir = 2131232070;
    public static int ui_v2_card_component_side_payroll = 2131232071;
    public static int ui_v2_card_component_side_premium = 2131232072;
    public static int ui_v2_card_component_side_sticker = 2131232073;
    public static int ui_v2_card_component_side_supreme = 2131232074;
    public static int ui_v2_card_component_side_travel = 2131232075;
    public static int ui_v2_card_component_side_vanila = 2131232076;
    public static int ui_v2_card_component_status_blocked = 2131232077;
    public static int ui_v2_card_component_status_extra = 2131232078;
    public static int ui_v2_card_component_status_frozen = 2131232079;
    public static int ui_v2_card_component_status_sticker = 2131232080;
    public static int ui_v2_card_component_status_virtual = 2131232081;
    /**
     * The icon entries carry on the same unbroken run of ids, so inserting a field here without
     * shifting the later values would break that rule.
     */
    public static int ui_v2_ic_close_white = 2131232082;
    public static int ui_v2_ic_loader_white = 2131232083;
    public static int ui_v2_ic_loading = 2131232084;
    public static int ui_v2_ic_sbp = 2131232085;
    public static int ui_v2_icv_biometric = 2131232086;
    public static int ui_v2_icv_bottomsheet_dash = 2131232087;
    public static int ui_v2_icv_circle_gray = 2131232088;
    public static int ui_v2_icv_delete_key = 2131232089;
    public static int ui_v2_img_insurance_placeholder = 2131232090;
    /**
     * The plain and inverse progress bar drawables are neighbours and differ by one in id, like
     * every adjacent pair in this class.
     */
    public static int ui_v2_progress_bar = 2131232091;
    public static int ui_v2_progress_bar_inverse = 2131232092;
    /**
     * The two splash entries pair with ui_v2_bg_splash_screen, which is listed among the
     * backgrounds above.
     */
    public static int ui_v2_splash_icon_animated = 2131232093;
    public static int ui_v2_splash_icon_logo = 2131232094;
    public static int ui_v2_vienna_back_white = 2131232095;
}
