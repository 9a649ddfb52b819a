/*
 * Public static int constants named for zalsavan text entries, covering amounts, errors, accounts,
 * subscriptions, risk transactions and uniqr screens. None of the fields is final, so any code may
 * reassign a value at runtime. The values rise by one per field in declaration order, from the
 * first field to the last.
 */
package zalsavan;

public abstract class ZalsaVanStrings {
    /**
     * The first field, which holds the lowest value in the table.
     */
    public static int zalsavan_account_picker_title = 2132019440;
    public static int zalsavan_address = 2132019441;
    public static int zalsavan_amount_cc_description = 2132019442;
    public static int zalsavan_amount_enter_error = 2132019443;
    /**
     * The limit constants that follow are separate fields with their own values, so changing one
     * does not affect another.
     */
    public static int zalsavan_amount_max_limit = 2132019444;
    /**
     * The two corrupted variants hold ids separate from zalsavan_amount_max_limit, so reassigning one
     * leaves the others unchanged.
     */
    public static int zalsavan_amount_max_limit_corrupted = 2132019445;
    public static int zalsavan_amount_min_limit_corrupted = 2132019446;
    /**
     * Button, common error and confirmation entries follow in alphabetical order, each one above
     * the last.
     */
    public static int zalsavan_cancel_button_title = 2132019447;
    public static int zalsavan_common_error_scan_again_btn = 2132019448;
    public static int zalsavan_common_subtitle_error = 2132019449;
    public static int zalsavan_common_title_error = 2132019450;
    public static int zalsavan_confirm_sum = 2132019451;
    public static int zalsavan_dr_error_screen_sbp_flow_subtitle = 2132019452;
    public static int zalsavan_dr_error_screen_sbp_flow_title = 2132019453;
    /**
     * The three empty-accounts entries sit together in button, description and title order.
     */
    public static int zalsavan_error_empty_accounts_button = 2132019454;
    public static int zalsavan_error_empty_accounts_description = 2132019455;
    public static int zalsavan_error_empty_accounts_title = 2132019456;
    /**
     * Eight existed_sub entries run consecutively, from the error text to the title.
     */
    public static int zalsavan_existed_sub_error_text = 2132019457;
    public static int zalsavan_existed_sub_leave_account_text = 2132019458;
    public static int zalsavan_existed_sub_legal_name = 2132019459;
    public static int zalsavan_existed_sub_linked_ready_button_text = 2132019460;
    public static int zalsavan_existed_sub_linked_title = 2132019461;
    public static int zalsavan_existed_sub_redirect_text = 2132019462;
    public static int zalsavan_existed_sub_save_change_text = 2132019463;
    public static int zalsavan_existed_sub_title = 2132019464;
    public static int zalsavan_from = 2132019465;
    public static int zalsavan_loan_linked_account_info_text = 2132019466;
    public static int zalsavan_mcc = 2132019467;
    public static int zalsavan_not_enough_money = 2132019468;
    public static int zalsavan_not_ready_refresh = 2132019469;
    public static int zalsavan_not_ready_subtitle = 2132019470;
    public static int zalsavan_not_ready_title = 2132019471;
    public static int zalsavan_parse_error = 2132019472;
    public static int zalsavan_pay = 2132019473;
    public static int zalsavan_pay_error = 2132019474;
    public static int zalsavan_pay_sub_error = 2132019475;
    /**
     * Six risk_transaction entries run consecutively, starting with the abort and continue button
     * texts and ending with the title.
     */
    public static int zalsavan_risk_transaction_abort_button_text = 2132019476;
    public static int zalsavan_risk_transaction_continue_button_text = 2132019477;
    public static int zalsavan_risk_transaction_description = 2132019478;
    public static int zalsavan_risk_transaction_description_link = 2132019479;
    public static int zalsavan_risk_transaction_guide_url = 2132019480;
    public static int zalsavan_risk_transaction_title = 2132019481;
    public static int zalsavan_sber_enter_purchase_amount = 2132019482;
    public static int zalsavan_sber_not_enough_money = 2132019483;
    public static int zalsavan_sber_pay = 2132019484;
    public static int zalsavan_sber_pay_error = 2132019485;
    public static int zalsavan_sber_sub_tips_cashback = 2132019486;
    public static int zalsavan_sber_title = 2132019487;
    /**
     * The sub_ and subscri entries run consecutively from sub_done to subscription_title.
     */
    public static int zalsavan_sub_done = 2132019488;
    public static int zalsavan_sub_error_activate = 2132019489;
    public static int zalsavan_sub_error_empty_accounts = 2132019490;
    public static int zalsavan_sub_error_message = 2132019491;
    public static int zalsavan_sub_redirect_button_title = 2132019492;
    public static int zalsavan_sub_sbp_account = 2132019493;
    public static int zalsavan_sub_sbp_subtitle = 2132019494;
    public static int zalsavan_subscribe_button_title = 2132019495;
    public static int zalsavan_subscription_title = 2132019496;
    public static int zalsavan_title = 2132019497;
    public static int zalsavan_to = 2132019498;
    /**
     * Eleven consecutive uniqr entries cover error screens and payment option buttons.
     */
    public static int zalsavan_uniqr_error_screen_close_button_text = 2132019499;
    public static int zalsavan_uniqr_error_screen_e_wallet_missing_description = 2132019500;
    public static int zalsavan_uniqr_error_screen_e_wallet_missing_title = 2132019501;
    public static int zalsavan_uniqr_error_screen_sbp_flow_button_text = 2132019502;
    public static int zalsavan_uniqr_error_screen_sbp_flow_description = 2132019503;
    public static int zalsavan_uniqr_error_screen_sbp_flow_title = 2132019504;
    public static int zalsavan_uniqr_in_digital_rubles_button_description = 2132019505;
    public static int zalsavan_uniqr_in_digital_rubles_button_text = 2132019506;
    public static int zalsavan_uniqr_title = 2132019507;
    public static int zalsavan_uniqr_via_sbp_button_description = 2132019508;
    public static int zalsavan_uniqr_via_sbp_button_text = 2132019509;
    /**
     * The last field, which holds the highest value in the table.
     */
    public static int zalsavan_via = 2132019510;
}
