/*
 * Copies all 41 string resource IDs named with the qualetra_ prefix from R into non-final static
 * fields at class initialization, so code can refer to them through this class. Each field is read
 * once from the R.string entry of the same name. Because the fields are not final, assigning one
 * elsewhere changes only this copy and leaves R untouched, so that field would no longer match its
 * resource.
 */
package app.torratix;

public abstract class QualeTraStrings {
    /**
     * Fields run in ASCII order of their names; an underscore sorts before a letter, which is why
     * qualetra_min_transfer comes before qualetra_minimum_is and qualetra_transfer_amount before
     * qualetra_transfers_by_the_installment. Putting a new entry at its sorted place keeps that
     * order.
     */
    public static int qualetra_calc_cash_title = R.string.qualetra_calc_cash_title;
    public static int qualetra_calc_title = R.string.qualetra_calc_title;
    public static int qualetra_cc_cash_title = R.string.qualetra_cc_cash_title;
    public static int qualetra_close = R.string.qualetra_close;
    public static int qualetra_debit_card_btm_sheet_title = R.string.qualetra_debit_card_btm_sheet_title;
    public static int qualetra_debit_card_cell_title = R.string.qualetra_debit_card_cell_title;
    public static int qualetra_debit_cashback = R.string.qualetra_debit_cashback;
    public static int qualetra_done = R.string.qualetra_done;
    public static int qualetra_fee_amount = R.string.qualetra_fee_amount;
    public static int qualetra_from_card = R.string.qualetra_from_card;
    public static int qualetra_from_to_transfer_amount = R.string.qualetra_from_to_transfer_amount;
    public static int qualetra_get_money = R.string.qualetra_get_money;
    public static int qualetra_got_it = R.string.qualetra_got_it;
    public static int qualetra_how_does_it_work = R.string.qualetra_how_does_it_work;
    public static int qualetra_if_you_pay_off_the_debt = R.string.qualetra_if_you_pay_off_the_debt;
    /**
     * Each field ending in _cash directly follows the field whose name lacks that suffix, as here
     * and with only_your_money, no_suitable_cards, then_you_can_get_an_installment and
     * unable_to_transfer. Distinct resource names carry distinct IDs, so the two fields of a pair
     * cannot stand in for each other.
     */
    public static int qualetra_if_you_pay_off_the_debt_cash = R.string.qualetra_if_you_pay_off_the_debt_cash;
    public static int qualetra_learn_more = R.string.qualetra_learn_more;
    public static int qualetra_maximum_is = R.string.qualetra_maximum_is;
    public static int qualetra_min_transfer = R.string.qualetra_min_transfer;
    public static int qualetra_minimum_is = R.string.qualetra_minimum_is;
    public static int qualetra_month = R.string.qualetra_month;
    public static int qualetra_next = R.string.qualetra_next;
    public static int qualetra_no_credit_limit = R.string.qualetra_no_credit_limit;
    public static int qualetra_no_suitable_cards = R.string.qualetra_no_suitable_cards;
    public static int qualetra_no_suitable_cards_cash = R.string.qualetra_no_suitable_cards_cash;
    public static int qualetra_only_your_money = R.string.qualetra_only_your_money;
    public static int qualetra_only_your_money_cash = R.string.qualetra_only_your_money_cash;
    public static int qualetra_open_the_card = R.string.qualetra_open_the_card;
    public static int qualetra_processing_the_payment = R.string.qualetra_processing_the_payment;
    public static int qualetra_processing_the_payment_subtitle = R.string.qualetra_processing_the_payment_subtitle;
    public static int qualetra_then_you_can_get_an_installment = R.string.qualetra_then_you_can_get_an_installment;
    public static int qualetra_then_you_can_get_an_installment_cash = R.string.qualetra_then_you_can_get_an_installment_cash;
    public static int qualetra_time_for_order_the_debit_card = R.string.qualetra_time_for_order_the_debit_card;
    public static int qualetra_transfer_amount = R.string.qualetra_transfer_amount;
    public static int qualetra_transfers_by_the_installment = R.string.qualetra_transfers_by_the_installment;
    public static int qualetra_try_again = R.string.qualetra_try_again;
    public static int qualetra_unable_to_continue = R.string.qualetra_unable_to_continue;
    public static int qualetra_unable_to_show_the_cc_cash_screen = R.string.qualetra_unable_to_show_the_cc_cash_screen;
    public static int qualetra_unable_to_show_the_instalment_screen = R.string.qualetra_unable_to_show_the_instalment_screen;
    public static int qualetra_unable_to_transfer = R.string.qualetra_unable_to_transfer;
    public static int qualetra_unable_to_transfer_cash = R.string.qualetra_unable_to_transfer_cash;
}
