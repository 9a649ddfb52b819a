/*
 * Names the me2me string resources as int ids; the values ascend in declaration order, and that
 * order matches the alphabetical order of the names.
 */
package app.me2me.ui;

/**
 * These ints are not final, so code that uses them reads the field each time instead of having the
 * number inlined at compile time.
 */
public abstract class Me2MeStrings {
    public static int me2me_accounts_list_title = 2132022890;
    public static int me2me_allow_button_title = 2132022891;
    public static int me2me_allow_future_transfers = 2132022892;
    public static int me2me_approve_future_transfers = 2132022893;
    public static int me2me_checks_argument_deeplink = 2132022894;
    public static int me2me_commission = 2132022895;
    public static int me2me_default_account_info = 2132022896;
    public static int me2me_error_change_default_account = 2132022897;
    public static int me2me_from = 2132022898;
    public static int me2me_from_sbp_to_account = 2132022899;
    public static int me2me_go_to_settings = 2132022900;
    public static int me2me_no_accounts = 2132022901;
    public static int me2me_no_commission = 2132022902;
    public static int me2me_not_enough_balance = 2132022903;
    public static int me2me_time_has_expired = 2132022905;
    public static int me2me_to = 2132022906;
    public static int me2me_toolbar_title = 2132022907;
    public static int me2me_transfer = 2132022908;
    public static int me2me_try_again = 2132022909;
    public static int me2me_unable_to_open_transfer = 2132022910;
}
