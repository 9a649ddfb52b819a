package app.zalmelor;

/**
 * String resource ids of this feature. Not final, so callers read the current value; each id is
 * unique in the app.
 */
public abstract class PrideNoStrings {
    public static int payment_mobile_autopayment = 2132047800;
    public static int payment_mobile_click_transfer_while_getting_commission = 2132047801;
    public static int payment_mobile_commission = 2132047802;
    public static int payment_mobile_common_error_status = 2132047803;
    public static int payment_mobile_contact_by_phone_new = 2132047804;
    public static int payment_mobile_contact_name_or_phone_number = 2132047805;
    public static int payment_mobile_contact_to_myself = 2132047806;
    public static int payment_mobile_empty_account_button_text = 2132047807;
    public static int payment_mobile_empty_accounts_description = 2132047808;
    public static int payment_mobile_error_balance_not_enough_with_commission = 2132047809;
    public static int payment_mobile_error_get_commission = 2132047810;
    public static int payment_mobile_error_init_transfer = 2132047811;
    public static int payment_mobile_error_missing_money = 2132047812;
    public static int payment_mobile_no_commission = 2132047813;
    public static int payment_mobile_operator_not_paid_error = 2132047814;
    public static int payment_mobile_operators_all_header = 2132047815;
    public static int payment_mobile_operators_not_found = 2132047816;
    public static int payment_mobile_operators_other_operator = 2132047817;
    public static int payment_mobile_operators_phone_description = 2132047818;
    public static int payment_mobile_operators_stub_refresh = 2132047819;
    public static int payment_mobile_operators_stub_title = 2132047820;
    public static int payment_mobile_pay_by_phone = 2132047821;
    public static int payment_mobile_provider_disabled_error = 2132047822;
    public static int payment_mobile_refresh = 2132047823;
    public static int payment_mobile_success_screen_content_description_no_commission = 2132047824;
    public static int payment_mobile_success_screen_content_description_with_commission = 2132047825;
    public static int payment_mobile_title = 2132047826;
    public static int payment_mobile_transfer = 2132047827;
}
