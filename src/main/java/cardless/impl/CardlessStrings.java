/*
 * Table of non-final static int values, one per piece of cardless screen text. They are grouped by
 * name prefix: operation choice, exit confirmation, currency sale, deposit, errors, dollar
 * variants, account selection, success and withdraw. The values run consecutively, one apart, in
 * the same alphabetical order as the names. Because the fields are non-final, readers load them at
 * run time instead of inlining them.
 */
package cardless.impl;

public abstract class CardlessStrings {

    /**
     * Cash in and withdraw each have an enabled and a disabled title, and currency sale has dollar
     * and euro title variants.
     */
    public static int cardless_choose_operation_cash_in_disabled_title = 2132019971;
    public static int cardless_choose_operation_cash_in_enabled_title = 2132019972;
    public static int cardless_choose_operation_currency_sale_dollars_title = 2132019973;
    public static int cardless_choose_operation_currency_sale_euro_title = 2132019974;
    public static int cardless_choose_operation_currency_sale_subtitle = 2132019975;
    public static int cardless_choose_operation_subtitle = 2132019976;
    public static int cardless_choose_operation_title = 2132019977;
    public static int cardless_choose_operation_withdraw_disabled_title = 2132019978;
    public static int cardless_choose_operation_withdraw_enabled_title = 2132019979;
    /**
     * The exit confirmation has a title, a subtitle and two buttons, leave and stay.
     */
    public static int cardless_confirm_exit_button_leave = 2132019980;
    public static int cardless_confirm_exit_button_stay = 2132019981;
    public static int cardless_confirm_exit_subtitle = 2132019982;
    public static int cardless_confirm_exit_title = 2132019983;
    public static int cardless_currency_sale_button_text = 2132019984;
    public static int cardless_currency_sale_helper_text = 2132019985;
    /**
     * The four currency sale input errors share their suffixes with the four withdraw input errors
     * below: amount not a multiple, month limit exceeded, more than prescoring and not enough
     * money.
     */
    public static int cardless_currency_sale_input_error_amount_is_not_multiple_of = 2132019986;
    public static int cardless_currency_sale_input_error_month_limit_exceed = 2132019987;
    public static int cardless_currency_sale_input_error_more_than_prescoring = 2132019988;
    public static int cardless_currency_sale_input_error_not_enough_money = 2132019989;
    public static int cardless_currency_sale_title_dollars = 2132019990;
    public static int cardless_currency_sale_title_euro = 2132019991;
    /**
     * Deposit has a separate title for the single account case next to the general title.
     */
    public static int cardless_deposit_button_text = 2132019992;
    public static int cardless_deposit_card_semantics = 2132019993;
    public static int cardless_deposit_subtitle = 2132019994;
    public static int cardless_deposit_title = 2132019995;
    public static int cardless_deposit_title_single_account = 2132019996;
    /**
     * Error texts are split into buttontext, subtitle and title groups. Only accounts not found
     * and both operations disabled have a dedicated button text besides the regular one.
     */
    public static int cardless_error_buttontext_accounts_not_found = 2132019997;
    public static int cardless_error_buttontext_both_operations_disabled = 2132019998;
    public static int cardless_error_buttontext_regular = 2132019999;
    /**
     * Accounts empty has one title but three subtitles, one each for currency sale, deposit and
     * withdraw.
     */
    public static int cardless_error_subtitle_accounts_empty_currency_sale = 2132020000;
    public static int cardless_error_subtitle_accounts_empty_deposit = 2132020001;
    public static int cardless_error_subtitle_accounts_empty_withdraw = 2132020002;
    public static int cardless_error_subtitle_accounts_not_found = 2132020003;
    public static int cardless_error_subtitle_both_operations_disabled = 2132020004;
    public static int cardless_error_subtitle_currency_sale_not_possible = 2132020005;
    public static int cardless_error_subtitle_deposit_not_possible = 2132020006;
    /**
     * Month limit texts exist only for currency sale and withdraw, with no deposit variant.
     */
    public static int cardless_error_subtitle_month_limits_ends_currency_sale = 2132020007;
    public static int cardless_error_subtitle_month_limits_ends_withdraw = 2132020008;
    public static int cardless_error_subtitle_withdrawal_not_possible = 2132020009;
    public static int cardless_error_title_accounts_empty = 2132020010;
    public static int cardless_error_title_accounts_not_found = 2132020011;
    public static int cardless_error_title_both_operations_disabled = 2132020012;
    public static int cardless_error_title_currency_sale_not_possible = 2132020013;
    public static int cardless_error_title_deposit_not_possible = 2132020014;
    public static int cardless_error_title_month_limits_ends_currency_sale = 2132020015;
    public static int cardless_error_title_month_limits_ends_withdraw = 2132020016;
    public static int cardless_error_title_regular = 2132020017;
    public static int cardless_error_title_withdrawal_not_possible = 2132020018;
    /**
     * The new and old dollar entries each have a title and a subtitle, with only one combined
     * button text between them.
     */
    public static int cardless_new_dollars_subtitle = 2132020019;
    public static int cardless_new_dollars_title = 2132020020;
    public static int cardless_new_old_dollars_button_text = 2132020021;
    public static int cardless_old_dollars_subtitle = 2132020022;
    public static int cardless_old_dollars_title = 2132020023;
    public static int cardless_select_account_button = 2132020024;
    public static int cardless_select_account_subtitle = 2132020025;
    /**
     * Account selection has separate titles for one account and for several.
     */
    public static int cardless_select_account_title_multiple_accounts = 2132020026;
    public static int cardless_select_account_title_single_account = 2132020027;
    public static int cardless_success_screen_button_text = 2132020028;
    public static int cardless_withdraw_button_text = 2132020029;
    public static int cardless_withdraw_input_error_amount_is_not_multiple_of = 2132020030;
    public static int cardless_withdraw_input_error_month_limit_exceed = 2132020031;
    public static int cardless_withdraw_input_error_more_than_prescoring = 2132020032;
    public static int cardless_withdraw_input_error_not_enough_money = 2132020033;
    /**
     * Withdraw input has both a helper text and a label, while currency sale has only a helper
     * text.
     */
    public static int cardless_withdraw_text_input_helper_text = 2132020034;
    public static int cardless_withdraw_text_input_label = 2132020035;
    public static int cardless_withdraw_title = 2132020036;
}
