/*
 * Integer identifiers for the BravaNix text resources, one non-final static field per string, with
 * values rising by one in declaration order, so they are read at runtime rather than inlined as
 * constants.
 */
package app.bravanix.impl;

public abstract class BravaNixStrings {
    public static int bravanix_account_picker_title = 2132019560;
    public static int bravanix_appbar_title = 2132019561;
    public static int bravanix_continue = 2132019562;
    public static int bravanix_create_date = 2132019563;
    public static int bravanix_enter_purchase_amount = 2132019564;
    public static int bravanix_error_common_title = 2132019565;
    public static int bravanix_error_details_button = 2132019566;
    public static int bravanix_error_processing_title = 2132019567;
    public static int bravanix_fact = 2132019568;
    public static int bravanix_from = 2132019569;
    public static int bravanix_help_beetween = 2132019570;
    public static int bravanix_help_max = 2132019571;
    public static int bravanix_inn = 2132019572;
    public static int bravanix_kpp = 2132019573;
    public static int bravanix_no_commission = 2132019574;
    /**
     * A separate identifier from bravanix_no_commission, so each text can change without affecting
     * the other.
     */
    public static int bravanix_no_commission1 = 2132019575;
    public static int bravanix_not_enough_money = 2132019576;
    public static int bravanix_not_greater_max = 2132019577;
    public static int bravanix_not_less_min = 2132019578;
    public static int bravanix_not_ready_refresh = 2132019579;
    public static int bravanix_not_ready_subtitle = 2132019580;
    public static int bravanix_not_ready_title = 2132019581;
    public static int bravanix_parse_error = 2132019582;
    public static int bravanix_pay = 2132019583;
    public static int bravanix_payment_purpose = 2132019584;
    public static int bravanix_sub_tips_cashback = 2132019585;
    public static int bravanix_success_close_btn = 2132019586;
    public static int bravanix_success_subtitle1 = 2132019587;
    /**
     * Kept apart from bravanix_success_subtitle1; the two are distinct resources, not one text
     * split in two.
     */
    public static int bravanix_success_subtitle2 = 2132019588;
    public static int bravanix_success_title = 2132019589;
    public static int bravanix_success_top_subtitle = 2132019590;
    public static int bravanix_success_top_title = 2132019591;
    public static int bravanix_to = 2132019592;
    /**
     * Distinct from bravanix_to, so code picking between the two must name the one it means.
     */
    public static int bravanix_to1 = 2132019593;
    public static int bravanix_uin = 2132019594;
}
