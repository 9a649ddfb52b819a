/*
 * Gathers named integer values as static fields of an abstract class that declares no methods, so
 * they are reached only through the class name. The fields are mutable statics rather than
 * constants, so the Java compiler does not inline them into callers, and a reassignment at runtime
 * is seen by every later reader.
 */
package app.legacy;

/** DrawableRes2 */
public abstract class DrawableRes2 {
    public static int appbar_always_elevated = 2131230939;

    public static int bg_card_details_gradient_blue = 2131230956;

    public static int bg_card_details_gradient_green = 2131230957;

    public static int bg_circle_yellow_with_background = 2131230958;

    public static int bg_corner_red_alert = 2131230963;

    public static int bg_dark = 2131230965;

    public static int bg_tab_card_details = 2131230967;

    /**
     * bg_toggle_history and its four item variants hold consecutive values from 2131230968 to
     * 2131230972.
     */
    public static int bg_toggle_history = 2131230968;

    public static int bg_toggle_history_item = 2131230969;

    public static int bg_toggle_history_item_checked = 2131230970;

    public static int bg_toggle_history_item_default = 2131230971;

    public static int bg_toggle_history_item_pressed = 2131230972;

    public static int divider_choice_pay = 2131231187;

    public static int divider_grid_layout = 2131231188;

    public static int divider_product_open = 2131231189;

    public static int ic_investment_logo = 2131231507;

    public static int ic_cylafen_app_logo = 2131231521;

    public static int ic_status_notif = 2131231524;

    public static int icv_cashback_history = 2131231546;

    public static int icv_coming_soon = 2131231550;

    public static int icv_loan_early_repayment = 2131231556;

    public static int icv_warning = 2131231568;

    public static int insurance_aig = 2131231573;

    public static int insurance_met_life = 2131231575;

    public static int insurance_raiff = 2131231576;

    public static int payments_bg_item = 2131231744;

    /**
     * The three view_circle fields hold consecutive values from 2131233011 to 2131233013.
     */
    public static int view_circle_available_money = 2131233011;

    public static int view_circle_credit_limit = 2131233012;

    public static int view_circle_overspending_money = 2131233013;
}
