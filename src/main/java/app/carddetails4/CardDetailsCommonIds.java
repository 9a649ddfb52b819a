/*
 * Holds twenty mutable static int fields whose values run consecutively in the order of their
 * alphabetically sorted names. They sit in an abstract class that cannot be instantiated directly
 * and only groups them.
 */
package app.carddetails4;

/**
 * Because no field is final, javac does not inline these values into callers. Each read fetches
 * the current value, so a reassignment here is seen by every later reader.
 */
public abstract class CardDetailsCommonIds {
    public static int card_details_common_change_pin_action = 2132019694;
    public static int card_details_common_close_card_action = 2132019695;
    public static int card_details_common_order_cash_action = 2132019696;
    public static int card_details_common_quick_action_block = 2132019697;
    public static int card_details_common_quick_action_reissue = 2132019698;
    public static int card_details_common_quick_action_set_pin = 2132019699;
    public static int card_details_common_quick_action_top_up = 2132019700;
    public static int card_details_common_quick_action_transfer = 2132019701;
    public static int card_details_common_quick_action_unblock = 2132019702;
    public static int card_details_common_reissue_card_action = 2132019703;
    public static int card_details_common_rename_card_action = 2132019704;
    public static int card_details_common_requisites_card_number_hint = 2132019705;
    public static int card_details_common_requisites_cvv_code_hint = 2132019706;
    /**
     * The hide and show entries are adjacent both in name order and in value.
     */
    public static int card_details_common_requisites_v3_hide = 2132019707;
    public static int card_details_common_requisites_v3_show = 2132019708;
    public static int card_details_common_requisites_v3_validity_period_hint = 2132019709;
    public static int card_details_common_requisites_v3_warning_text = 2132019710;
    public static int card_details_common_tariffs_and_limits_action = 2132019711;
    public static int card_details_common_widget_actions_title = 2132019712;
    public static int card_details_common_widget_set_pin_banner_title = 2132019713;
}
