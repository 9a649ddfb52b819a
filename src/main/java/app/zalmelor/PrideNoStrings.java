/*
 * Keeps string resource ids for mobile payment texts as public static int fields in one table,
 * which callers read by name when they look up these texts.
 */
package app.zalmelor;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class PrideNoStrings {
    /**
     * The values rise by exactly one per field, in alphabetical order of the names, starting here
     * at 2132075538.
     */
    public static int payment_mobile_autopayment = 2132075538;
    public static int payment_mobile_click_transfer_while_getting_commission = 2132075539;
    public static int payment_mobile_commission = 2132075540;
    public static int payment_mobile_common_error_status = 2132075541;
    public static int payment_mobile_contact_by_phone_new = 2132075542;
    public static int payment_mobile_contact_name_or_phone_number = 2132075543;
    public static int payment_mobile_contact_to_myself = 2132075544;
    public static int payment_mobile_empty_account_button_text = 2132075545;
    public static int payment_mobile_empty_accounts_description = 2132075546;
    public static int payment_mobile_error_balance_not_enough_with_commission = 2132075547;
    public static int payment_mobile_error_get_commission = 2132075548;
    public static int payment_mobile_error_init_transfer = 2132075549;
    public static int payment_mobile_error_missing_money = 2132075550;
    /**
     * A check at the middle: this is the fourteenth field, and 2132075538 + 13 = 2132075551.
     */
    public static int payment_mobile_no_commission = 2132075551;
    public static int payment_mobile_operator_not_paid_error = 2132075552;
    public static int payment_mobile_operators_all_header = 2132075553;
    public static int payment_mobile_operators_not_found = 2132075554;
    public static int payment_mobile_operators_other_operator = 2132075555;
    public static int payment_mobile_operators_phone_description = 2132075556;
    public static int payment_mobile_operators_stub_refresh = 2132075557;
    public static int payment_mobile_operators_stub_title = 2132075558;
    public static int payment_mobile_pay_by_phone = 2132075559;
    public static int payment_mobile_provider_disabled_error = 2132075560;
    public static int payment_mobile_refresh = 2132075561;
    public static int payment_mobile_success_screen_content_description_no_commission = 2132075562;
    public static int payment_mobile_success_screen_content_description_with_commission = 2132075563;
    public static int payment_mobile_title = 2132075564;
    /**
     * This is the last of 28 fields: 2132075538 + 27 = 2132075565. TordeFenWelviTroStrings goes on
     * from 2132075566, so the ids do not overlap between the two tables.
     */
    public static int payment_mobile_transfer = 2132075565;
}
