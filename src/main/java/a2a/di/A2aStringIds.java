/*
 * Public static, non-final integer identifiers, one per field, that callers read by name; nothing
 * here computes or checks them. The 43 values are all distinct and lie between 2132017152 and
 * 2132017195, and no field holds 2132017161, so a value found at run time maps back to at most one
 * name here. Declaration order does not follow numeric order, so a field's position says nothing
 * about its value.
 */
package a2a.di;

public abstract class A2aStringIds {
    public static int a2a_salary_no_commission = 2132017179;
    public static int a2a_from_sbp = 2132017171;
    public static int a2a_from = 2132017169;
    public static int a2a_sbp = 2132017180;
    public static int a2a_exchange_rate = 2132017165;
    public static int a2a_toolbar_title = 2132017192;
    public static int a2a_transfer = 2132017193;
    public static int a2a_next_time = 2132017172;
    public static int a2a_open_account = 2132017175;

    /**
     * The fields are not final, so Java does not inline them into callers as constants, and any
     * reassignment here is seen by every later read.
     */
    public static int a2a_skip = 2132017185;

    public static int a2a_check_permission = 2132017160;
    public static int a2a_no_accounts = 2132017173;
    public static int a2a_from_account = 2132017170;
    public static int a2a_exchange_rate_error = 2132017168;

    public static int a2a_exchange_rate_changed_tooltip_title = 2132017167;
    public static int a2a_try_again = 2132017195;
    public static int a2a_no_commission_me2me = 2132017174;

    public static int a2a_set_up_from_another_bank_with_name = 2132017183;

    public static int a2a_set_up_from_another_bank = 2132017181;

    public static int a2a_setup_fast_top_up_deeplink = 2132017184;

    public static int a2a_deeplink_another_bank_me2me = 2132017162;

    public static int a2a_error_title_me2me = 2132017164;
    public static int a2a_success_title_me2me = 2132017187;
    public static int a2a_success_description_me2me = 2132017186;
    public static int a2a_bank_app_not_found = 2132017157;
    public static int a2a_to = 2132017190;
    public static int a2a_to_account = 2132017191;
    public static int a2a_template_open_error = 2132017189;
    public static int a2a_set_up_from_another_bank_error = 2132017182;
    public static int a2a_transfer_unavailable = 2132017194;
    public static int a2a_template_create_error = 2132017188;
    public static int a2a_exchange_rate_changed_tooltip_text = 2132017166;
    public static int a2a_all = 2132017152;
    public static int a2a_error_init_transfer = 2132017163;
    public static int a2a_return_to_transfers = 2132017178;
    public static int a2a_back_to_transfers = 2132017156;
    public static int a2a_other_bank_confirm_top_up_title = 2132017177;
    public static int a2a_other_bank_confirm_top_up_subtitle = 2132017176;
    public static int a2a_automatic_template_title = 2132017155;
    public static int a2a_cannot_transfer_from_credit = 2132017158;
    public static int a2a_check_another_bank = 2132017159;
    public static int a2a_amount_max_limit_error = 2132017154;
    public static int a2a_amount_initial_helper = 2132017153;
}
