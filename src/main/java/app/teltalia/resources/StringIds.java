/*
 * Holds the integer resource ids of the screen's strings as mutable static ints, one per string
 * name. The ids run consecutively from 2132025836 to 2132025881 in the alphabetical order of the
 * field names, so the 46 fields cover 46 adjacent values. For example, `norlafen_buy` is one above
 * `norlafen_about_strategy`. Because the fields are not final, code that reads them gets whatever
 * value is currently stored, not a compile-time constant.
 */
package app.teltalia.resources;

public abstract class StringIds {
    /**
     * Lowest id of the run; each following field adds one.
     */
    public static int norlafen_about_strategy = 2132025836;
    public static int norlafen_buy = 2132025837;
    public static int norlafen_category_iia = 2132025838;
    public static int norlafen_category_product = 2132025839;
    public static int norlafen_category_tm = 2132025840;
    public static int norlafen_common_legal_info_title = 2132025841;
    public static int norlafen_common_percent_value = 2132025842;
    public static int norlafen_contract = 2132025843;
    public static int norlafen_contract_details = 2132025844;
    public static int norlafen_contract_number = 2132025845;
    public static int norlafen_contract_number_copied = 2132025846;
    public static int norlafen_dissolve = 2132025847;
    public static int norlafen_documents = 2132025848;
    /**
     * The general error texts sit here, apart from the operations-specific error strings further
     * down, because the ids follow name order.
     */
    public static int norlafen_error_button = 2132025849;
    public static int norlafen_error_text = 2132025850;
    public static int norlafen_investment_period = 2132025851;
    public static int norlafen_issuer = 2132025852;
    public static int norlafen_last_item_previous_month = 2132025853;
    public static int norlafen_long_period_error = 2132025854;
    public static int norlafen_message_details_more_button = 2132025855;
    public static int norlafen_message_details_ok_button = 2132025856;
    public static int norlafen_no_item_in_current_month_message = 2132025857;
    public static int norlafen_open_date = 2132025858;
    public static int norlafen_operation_history = 2132025859;
    public static int norlafen_operation_history_all = 2132025860;
    /**
     * This block of consecutive ids holds the strings of the operations list: filters, empty
     * states, errors and paging.
     */
    public static int norlafen_operations_all_operations = 2132025861;
    public static int norlafen_operations_empty_subtitle = 2132025862;
    public static int norlafen_operations_empty_with_selected_dates_button = 2132025863;
    public static int norlafen_operations_empty_with_selected_filter_subtitle = 2132025864;
    public static int norlafen_operations_error_button = 2132025865;
    public static int norlafen_operations_error_subtitle = 2132025866;
    public static int norlafen_operations_income = 2132025867;
    public static int norlafen_operations_paging_error = 2132025868;
    public static int norlafen_operations_top_ups = 2132025869;
    public static int norlafen_operations_withdrawals = 2132025870;
    public static int norlafen_others = 2132025871;
    public static int norlafen_partial_withdraw = 2132025872;
    public static int norlafen_period_picker_done_button = 2132025873;
    public static int norlafen_product_name = 2132025874;
    public static int norlafen_refill_min_amount = 2132025875;
    /**
     * The strategy description strings start here and run to the end of the class.
     */
    public static int norlafen_strategy_about_description_title = 2132025876;
    public static int norlafen_strategy_about_entry_fee = 2132025877;
    public static int norlafen_strategy_about_faq = 2132025878;
    public static int norlafen_strategy_about_fees = 2132025879;
    public static int norlafen_strategy_about_management_fee = 2132025880;
    /**
     * Highest id of the run, 45 above the first.
     */
    public static int norlafen_strategy_account_sign_docs_url = 2132025881;
}
