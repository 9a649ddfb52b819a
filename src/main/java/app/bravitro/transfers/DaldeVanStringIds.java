/*
 * Table of static int identifiers for string resources, all named with the daldevan prefix.
 * Because the fields are not final, they are not compile-time constants, so code that reads them
 * fetches the current value at run time instead of having the number copied into its own class.
 */
package app.bravitro.transfers;

public abstract class DaldeVanStringIds {
    public static int daldevan_back_to_main = 2132021401;
    public static int daldevan_balance_tips_subtitle = 2132021402;
    public static int daldevan_balance_tips_title = 2132021403;
    /**
     * The cancel entries cover a plain label, a confirmation dialog with title, description,
     * confirm and dismiss texts, and a canceled state text.
     */
    public static int daldevan_cancel = 2132021404;
    public static int daldevan_cancel_dialog_confirm = 2132021405;
    public static int daldevan_cancel_dialog_description = 2132021406;
    public static int daldevan_cancel_dialog_dismiss = 2132021407;
    public static int daldevan_cancel_dialog_title = 2132021408;
    public static int daldevan_canceled = 2132021409;
    public static int daldevan_continue = 2132021410;
    public static int daldevan_create = 2132021411;
    public static int daldevan_create_title = 2132021412;
    public static int daldevan_date_picker_title = 2132021413;
    public static int daldevan_date_time_picker_select = 2132021414;
    public static int daldevan_edit = 2132021415;
    public static int daldevan_edit_dialog_edit_date = 2132021416;
    public static int daldevan_edit_dialog_edit_day = 2132021417;
    public static int daldevan_edit_dialog_edit_sum = 2132021418;
    public static int daldevan_edit_dialog_title = 2132021419;
    public static int daldevan_empty = 2132021420;
    /**
     * Error entries come in title and text pairs for cancel and for edit, alongside a generic
     * message, a time message and a button label.
     */
    public static int daldevan_error = 2132021421;
    public static int daldevan_error_button_text = 2132021422;
    public static int daldevan_error_cancel_text = 2132021423;
    public static int daldevan_error_cancel_title = 2132021424;
    public static int daldevan_error_edit_text = 2132021425;
    public static int daldevan_error_edit_title = 2132021426;
    public static int daldevan_error_message = 2132021427;
    public static int daldevan_error_time_message = 2132021428;
    /**
     * Frequency entries split into a monthly set, including warnings about the last day or last
     * item, and a single-transfer set with date, time and description.
     */
    public static int daldevan_frequency_monthly_item_title = 2132021429;
    public static int daldevan_frequency_monthly_last = 2132021430;
    public static int daldevan_frequency_monthly_last_day_warning_subtitle = 2132021431;
    public static int daldevan_frequency_monthly_last_day_warning_title = 2132021432;
    public static int daldevan_frequency_monthly_last_item_warning_subtitle = 2132021433;
    public static int daldevan_frequency_monthly_last_item_warning_title = 2132021434;
    public static int daldevan_frequency_monthly_last_warning_button = 2132021435;
    public static int daldevan_frequency_monthly_subtitle = 2132021436;
    public static int daldevan_frequency_next_transfer = 2132021437;
    public static int daldevan_frequency_single_date = 2132021438;
    public static int daldevan_frequency_single_desc = 2132021439;
    public static int daldevan_frequency_single_item_title = 2132021440;
    public static int daldevan_frequency_single_time = 2132021441;
    public static int daldevan_frequency_title = 2132021442;
    public static int daldevan_from = 2132021443;
    public static int daldevan_identifier = 2132021444;
    /**
     * Input validation errors are separate per cause: emoji, empty value, empty amount, empty name
     * and a pattern mismatch.
     */
    public static int daldevan_input_error_emoji = 2132021445;
    public static int daldevan_input_error_empty = 2132021446;
    public static int daldevan_input_error_empty_amount = 2132021447;
    public static int daldevan_input_error_empty_name = 2132021448;
    public static int daldevan_input_error_regex = 2132021449;
    public static int daldevan_last_day = 2132021450;
    /**
     * Three list titles: an external one, an internal one and a general one.
     */
    public static int daldevan_list_external_title = 2132021451;
    public static int daldevan_list_internal_title = 2132021452;
    public static int daldevan_list_title = 2132021453;
    public static int daldevan_message = 2132021454;
    public static int daldevan_message_prefill = 2132021455;
    public static int daldevan_monthly = 2132021456;
    public static int daldevan_save = 2132021457;
    /**
     * Success messages match the three outcomes cancel, create and update.
     */
    public static int daldevan_success_canceled = 2132021458;
    public static int daldevan_success_created = 2132021459;
    public static int daldevan_success_updated = 2132021460;
    public static int daldevan_sum = 2132021461;
    public static int daldevan_time_picker_title = 2132021462;
    public static int daldevan_to = 2132021463;
    public static int daldevan_transfer_name = 2132021464;
    public static int daldevan_try_again = 2132021465;
}
