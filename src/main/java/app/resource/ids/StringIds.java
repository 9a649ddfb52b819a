/*
 * Holds one int id per user-interface string as public static fields of an abstract class, so the
 * class cannot be instantiated directly and callers read a field by name and pass the number on
 * wherever a string id is expected. The fields are not final, so they are not compile-time
 * constants: none can label a switch case, and any code that assigns one changes what every later
 * reader gets.
 */
package app.resource.ids;

// Resource ids of the UI string resources.
public abstract class StringIds {
    /**
     * Values rise down the list, mostly by one per field, so every id in this class is distinct; a
     * new field needs a number not already used here, or two names would resolve to the same
     * string.
     */
    public static int ui_amount_all = 2132028320;
    public static int ui_amount_commission_some = 2132028321;
    public static int ui_amount_invalid_format = 2132028322;
    public static int ui_amount_limits_from = 2132028323;
    public static int ui_amount_limits_from_to = 2132028324;
    public static int ui_amount_no_commission = 2132028325;
    public static int ui_amount_sum = 2132028326;
    /**
     * The seven day-of-week ids are ordered by day name, not by weekday: ui_day_of_week_friday
     * holds the lowest value, 2132028327, and ui_day_of_week_wednesday the highest, 2132028333, so
     * weekday order cannot be derived by arithmetic on these numbers.
     */
    public static int ui_day_of_week_friday = 2132028327;
    public static int ui_day_of_week_monday = 2132028328;
    public static int ui_day_of_week_saturday = 2132028329;
    public static int ui_day_of_week_sunday = 2132028330;
    public static int ui_day_of_week_thursday = 2132028331;
    public static int ui_day_of_week_tuesday = 2132028332;
    public static int ui_day_of_week_wednesday = 2132028333;
    public static int ui_details = 2132028334;
    public static int ui_email_format_error = 2132028346;
    public static int ui_empty_view_button_text_refresh = 2132028347;
    public static int ui_empty_view_button_text_repeat = 2132028348;
    public static int ui_empty_view_subtitle = 2132028349;
    public static int ui_empty_view_subtitle_new = 2132028350;
    public static int ui_empty_view_subtitle_no_available_products = 2132028351;
    public static int ui_empty_view_title = 2132028352;
    public static int ui_empty_view_title_new = 2132028353;
    public static int ui_empty_view_title_no_available_products = 2132028354;
    public static int ui_field_required = 2132028355;
    public static int ui_inn_length_12_0_error = 2132028356;
    public static int ui_inn_zero_error = 2132028357;
    public static int ui_loan_calc_invalid_amount_max_format = 2132028358;
    public static int ui_loan_calc_invalid_amount_min_format = 2132028359;
    public static int ui_loan_calc_invalid_term_max_format = 2132028360;
    public static int ui_loan_calc_invalid_term_min_format = 2132028361;
    public static int ui_loanconfigview_loan_calc_amount_label = 2132028362;
    public static int ui_loanconfigview_loan_calc_term_label = 2132028363;
    public static int ui_loanconfigview_loan_duration = 2132028364;
    public static int ui_loanconfigview_max_sum = 2132028365;
    public static int ui_loanconfigview_min_sum = 2132028366;
    public static int ui_loanconfigview_sum_label = 2132028367;
    public static int ui_open_card_benefits = 2132028368;
    /**
     * The nine password error ids, from ui_password_error_black_list to ui_password_error_space,
     * are separate numbers rather than one id plus an index, so each error condition has to be
     * mapped to its own field.
     */
    public static int ui_password_error_black_list = 2132028369;
    public static int ui_password_error_cyrillic = 2132028370;
    public static int ui_password_error_invalid_special_symbols = 2132028371;
    public static int ui_password_error_length = 2132028372;
    public static int ui_password_error_progressed_numbers = 2132028373;
    public static int ui_password_error_repeated_numbers = 2132028374;
    public static int ui_password_error_same_as_login = 2132028375;
    public static int ui_password_error_same_as_login_reverted = 2132028376;
    public static int ui_password_error_space = 2132028377;
    public static int ui_phone_error_code = 2132028378;
    public static int ui_phone_error_goodline = 2132028379;
    public static int ui_phone_error_landline_number = 2132028380;
    public static int ui_phone_error_length = 2132028381;
    public static int ui_phone_error_length_international = 2132028382;
    public static int ui_phone_error_length_rus = 2132028383;
    public static int ui_regexp_ddmmyyyy = 2132028384;
    public static int ui_regexp_email = 2132028385;
}
