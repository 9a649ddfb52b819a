/*
 * Lists the int identifiers for the MireDor screen's text: title and year header, filter labels
 * for payment type and period, payment item fields, empty and error states, and content
 * descriptions for the back, filters and share buttons. The values form one consecutive block, one
 * per name, in alphabetical order of the names.
 */
package app.miredor.ui;

public abstract class StringResIds {
    public static int miredor_back_button_content_description = 2132022490;
    /**
     * miredor_discard_filters and miredor_filters_discard are separate entries with their own
     * identifiers, so either can change without affecting the other.
     */
    public static int miredor_discard_filters = 2132022491;
    public static int miredor_empty_error_button = 2132022492;
    public static int miredor_empty_error_description = 2132022493;
    public static int miredor_empty_error_title = 2132022494;
    public static int miredor_filters_button_content_description = 2132022495;
    public static int miredor_filters_discard = 2132022496;
    /**
     * The three payment type filter entries: all, early repayment and schedule.
     */
    public static int miredor_filters_payment_type_all = 2132022497;
    public static int miredor_filters_payment_type_early_repayment = 2132022498;
    public static int miredor_filters_payment_type_schedule = 2132022499;
    /**
     * The period filter entries: all time, choosing a period, the choose button, end date, error,
     * start date and title.
     */
    public static int miredor_filters_period_all_time = 2132022500;
    public static int miredor_filters_period_choose_a_period = 2132022501;
    public static int miredor_filters_period_choose_button = 2132022502;
    public static int miredor_filters_period_end_date = 2132022503;
    public static int miredor_filters_period_error = 2132022504;
    public static int miredor_filters_period_start_date = 2132022505;
    public static int miredor_filters_period_title = 2132022506;
    public static int miredor_filters_show = 2132022507;
    public static int miredor_last_payment_date = 2132022508;
    public static int miredor_no_payments_found = 2132022509;
    public static int miredor_payment_item_early_repay = 2132022510;
    public static int miredor_payment_item_interest = 2132022511;
    public static int miredor_payment_item_left_to_pay = 2132022512;
    public static int miredor_payment_item_overdue = 2132022513;
    public static int miredor_payment_item_principal_debt = 2132022514;
    public static int miredor_payment_item_template = 2132022515;
    public static int miredor_pdf_download_error = 2132022516;
    public static int miredor_share_button_content_description = 2132022517;
    public static int miredor_title = 2132022518;
    public static int miredor_year_header = 2132022519;
}
