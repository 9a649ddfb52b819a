/*
 * Thirty-seven non-final static int fields, one per string name, with consecutive values
 * 2132023806 to 2132023842 in alphabetical name order. Any code may reassign a field, since none
 * is final.
 */
package app.resources;

public abstract class TelraTecString {

    public static int telratec_accrual_scheme = 2132023806;

    public static int telratec_bki_agreement_link_text = 2132023807;

    public static int telratec_bki_agreement_text = 2132023808;

    public static int telratec_button_rate_format = 2132023809;

    public static int telratec_calendar_select = 2132023810;

    public static int telratec_calendar_title = 2132023811;

    public static int telratec_conditions = 2132023812;

    public static int telratec_deposit_auto_renewal_title = 2132023813;

    public static int telratec_deposit_capitalization_title = 2132023814;

    /**
     * The two accrual-period names, at_the_end and monthly, sit on adjacent values 2132023815 and
     * 2132023816.
     */
    public static int telratec_deposit_interest_accrual_period_at_the_end = 2132023815;

    public static int telratec_deposit_interest_accrual_period_monthly = 2132023816;

    /**
     * The five interest-payment names, from account through title, take values 2132023817 to
     * 2132023821.
     */
    public static int telratec_deposit_interest_payment_account = 2132023817;

    public static int telratec_deposit_interest_payment_at_the_end = 2132023818;

    public static int telratec_deposit_interest_payment_deposit = 2132023819;

    public static int telratec_deposit_interest_payment_month = 2132023820;

    public static int telratec_deposit_interest_payment_title = 2132023821;

    public static int telratec_deposit_replenish_from = 2132023822;

    public static int telratec_deposit_sum = 2132023823;

    /**
     * The three sum error names, max, min and not_enough, follow the sum name and take values
     * 2132023824 to 2132023826.
     */
    public static int telratec_deposit_sum_error_max = 2132023824;

    public static int telratec_deposit_sum_error_min = 2132023825;

    public static int telratec_deposit_sum_error_not_enough = 2132023826;

    public static int telratec_deposit_term = 2132023827;

    /**
     * The two end-date format names for the term take 2132023828 and 2132023829, just after the
     * plain term name.
     */
    public static int telratec_deposit_term_end_date_format = 2132023828;

    public static int telratec_deposit_term_month_end_date_format = 2132023829;

    public static int telratec_deposit_term_start = 2132023830;

    public static int telratec_deposit_warning_without_all = 2132023831;

    public static int telratec_document_text = 2132023832;

    public static int telratec_document_text_link = 2132023833;

    public static int telratec_error_button = 2132023834;

    public static int telratec_error_subtitle = 2132023835;

    public static int telratec_go_to_open = 2132023836;

    public static int telratec_open = 2132023837;

    public static int telratec_open_deposit_title = 2132023838;

    public static int telratec_pdf_tariff_title = 2132023839;

    public static int telratec_rate = 2132023840;

    /**
     * telratec_rate and telratec_rate_format sit on adjacent values, 2132023840 and 2132023841.
     */
    public static int telratec_rate_format = 2132023841;

    /**
     * telratec_tariffs holds the last and largest value, 2132023842.
     */
    public static int telratec_tariffs = 2132023842;
}
