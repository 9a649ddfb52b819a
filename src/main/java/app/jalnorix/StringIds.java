/*
 * Groups 28 public static int fields, all named with the blocking_accounts_close prefix. None are
 * final, so any code may reassign them, and every read fetches the field's current value rather
 * than an inlined constant. Their initial values run consecutively, each one more than the field
 * declared before it.
 */
package app.jalnorix;

public abstract class StringIds {
    public static int blocking_accounts_close_choose_account_description = 2132018661;
    public static int blocking_accounts_close_choose_account_hint = 2132018662;
    public static int blocking_accounts_close_choose_account_title = 2132018663;
    public static int blocking_accounts_close_closure_cell = 2132018664;
    public static int blocking_accounts_close_closure_find_office = 2132018665;
    public static int blocking_accounts_close_closure_title = 2132018666;
    public static int blocking_accounts_close_copy_link_message = 2132018667;
    public static int blocking_accounts_close_error = 2132018668;
    /**
     * The requisites fields pair each hint with its error text, account number first and then bin.
     */
    public static int blocking_accounts_close_requisites_account_number_error = 2132018669;
    public static int blocking_accounts_close_requisites_account_number_hint = 2132018670;
    public static int blocking_accounts_close_requisites_bin_error = 2132018671;
    public static int blocking_accounts_close_requisites_bin_hint = 2132018672;
    public static int blocking_accounts_close_requisites_bin_incorrect = 2132018673;
    public static int blocking_accounts_close_requisites_next = 2132018674;
    public static int blocking_accounts_close_requisites_title = 2132018675;
    /**
     * From here on the names carry the transfer_balance or transfer_requisite prefix, and the
     * values continue the same unbroken run.
     */
    public static int blocking_accounts_close_transfer_balance_bic_hint = 2132018676;
    public static int blocking_accounts_close_transfer_balance_commission = 2132018677;
    public static int blocking_accounts_close_transfer_balance_condition = 2132018678;
    public static int blocking_accounts_close_transfer_balance_condition_additional_url = 2132018679;
    public static int blocking_accounts_close_transfer_balance_condition_link = 2132018680;
    public static int blocking_accounts_close_transfer_balance_continue = 2132018681;
    public static int blocking_accounts_close_transfer_balance_number_account_hint = 2132018682;
    public static int blocking_accounts_close_transfer_balance_subtitle = 2132018683;
    public static int blocking_accounts_close_transfer_balance_subtitle_with_switcher = 2132018684;
    public static int blocking_accounts_close_transfer_balance_switcher = 2132018685;
    public static int blocking_accounts_close_transfer_balance_title = 2132018686;
    public static int blocking_accounts_close_transfer_requisite_bic_or_account_error = 2132018687;
    /**
     * The first value, 2132018661, plus 27 gives 2132018688, this last one, matching 28 fields
     * with no gaps.
     */
    public static int blocking_accounts_close_transfer_requisite_error = 2132018688;
}
