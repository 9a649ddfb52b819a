/*
 * Maps telbetec names to Android resource ID numbers: 75 consecutive values from 2132025373 to
 * 2132025447, listed in alphabetical order of name. The fields are public, static and not final,
 * so any code may reassign them and readers always get the current value rather than an inlined
 * constant. Because the order follows spelling rather than screen flow, related entries are
 * grouped by shared prefixes below.
 */
package app.telbetec;

public abstract class StringResources {
    /**
     * The history list has one title but two subtitle variants, base and ultra, chosen separately.
     */
    public static int telbetec_all_history_subtitle_base = 2132025373;
    public static int telbetec_all_history_subtitle_ultra = 2132025374;
    public static int telbetec_all_history_title = 2132025375;
    /**
     * Boarding-pass step entries, including messages for reaching the file limit and for uploads
     * still in progress.
     */
    public static int telbetec_boarding_pass_attach_file_button = 2132025376;
    public static int telbetec_boarding_pass_files_limit_message = 2132025377;
    public static int telbetec_boarding_pass_next_button = 2132025378;
    public static int telbetec_boarding_pass_still_uploading_message = 2132025379;
    public static int telbetec_boarding_pass_subtitle = 2132025380;
    public static int telbetec_boarding_pass_title = 2132025381;
    public static int telbetec_business_lounge = 2132025382;
    /**
     * Code and member number each pair with a separate confirmation entry for when the value is
     * copied.
     */
    public static int telbetec_code = 2132025383;
    public static int telbetec_code_copied = 2132025384;
    public static int telbetec_every_lounge_faq_small_title = 2132025385;
    public static int telbetec_every_lounge_faq_title = 2132025386;
    /**
     * Find-operation entries come in full and small title and subtitle forms plus an empty-state
     * entry and a button.
     */
    public static int telbetec_find_operation_button = 2132025387;
    public static int telbetec_find_operation_empty = 2132025388;
    public static int telbetec_find_operation_small_subtitle = 2132025389;
    public static int telbetec_find_operation_small_title = 2132025390;
    public static int telbetec_find_operation_subtitle = 2132025391;
    public static int telbetec_find_operation_title = 2132025392;
    /**
     * History widget entries cover the title, an empty state, a button for all items and a button
     * shown when there is no operation.
     */
    public static int telbetec_history_paid_count = 2132025393;
    public static int telbetec_history_refund_button = 2132025394;
    public static int telbetec_history_widget_all_button = 2132025395;
    public static int telbetec_history_widget_empty = 2132025396;
    public static int telbetec_history_widget_no_operation_button = 2132025397;
    public static int telbetec_history_widget_title = 2132025398;
    public static int telbetec_limits_title = 2132025399;
    public static int telbetec_lounges_card_subtitle = 2132025400;
    public static int telbetec_lounges_card_title = 2132025401;
    public static int telbetec_member_number = 2132025402;
    public static int telbetec_member_number_copied = 2132025403;
    public static int telbetec_mir_pass_url = 2132025404;
    public static int telbetec_multiple_refund_cell_button = 2132025405;
    public static int telbetec_not_validated_state = 2132025406;
    /**
     * Pass history has its own error title and button, separate from the widget entries above.
     */
    public static int telbetec_pass_history_error_button = 2132025407;
    public static int telbetec_pass_history_error_title = 2132025408;
    public static int telbetec_qr_code_soon = 2132025409;
    public static int telbetec_qr_compensation_button = 2132025410;
    /**
     * QR info points are numbered with digits, unlike the register points further down.
     */
    public static int telbetec_qr_info_point_1 = 2132025411;
    public static int telbetec_qr_info_point_2 = 2132025412;
    public static int telbetec_qr_info_title = 2132025413;
    public static int telbetec_qr_lounges_list_button = 2132025414;
    /**
     * Refund entries keep lounge and restaurant flows apart, each with its own title, amount
     * description and success title; only the lounge flow has a success description.
     */
    public static int telbetec_refund_failed_message = 2132025415;
    public static int telbetec_refund_lounge_amount_description = 2132025416;
    public static int telbetec_refund_lounge_success_description = 2132025417;
    public static int telbetec_refund_lounge_success_title = 2132025418;
    public static int telbetec_refund_lounge_title = 2132025419;
    public static int telbetec_refund_operation_date_description = 2132025420;
    public static int telbetec_refund_operation_name_description = 2132025421;
    public static int telbetec_refund_restaurant_amount_description = 2132025422;
    public static int telbetec_refund_restaurant_success_title = 2132025423;
    public static int telbetec_refund_restaurant_title = 2132025424;
    public static int telbetec_refund_restaurants = 2132025425;
    public static int telbetec_refund_restaurants_and_lounges = 2132025426;
    /**
     * Refund status has a title, subtitle and button, distinct from the single refund failure
     * message above.
     */
    public static int telbetec_refund_status_button = 2132025427;
    public static int telbetec_refund_status_subtitle = 2132025428;
    public static int telbetec_refund_status_title = 2132025429;
    public static int telbetec_refund_visits_description = 2132025430;
    /**
     * Register points are spelled out as words, so alphabetical order lists them five, four, one,
     * three, two; point one alone has both a link and a text entry.
     */
    public static int telbetec_register_point_five_text = 2132025431;
    public static int telbetec_register_point_four_text = 2132025432;
    public static int telbetec_register_point_one_link = 2132025433;
    public static int telbetec_register_point_one_text = 2132025434;
    public static int telbetec_register_point_three_text = 2132025435;
    public static int telbetec_register_point_two_text = 2132025436;
    public static int telbetec_register_text = 2132025437;
    public static int telbetec_registered_button = 2132025438;
    public static int telbetec_restaurants_card_subtitle = 2132025439;
    /**
     * Second restaurants card subtitle variant, separate from the plain subtitle above it.
     */
    public static int telbetec_restaurants_card_subtitle_all_visits_left = 2132025440;
    public static int telbetec_restaurants_card_title = 2132025441;
    public static int telbetec_restaurants_faq_small_title = 2132025442;
    public static int telbetec_restaurants_faq_title = 2132025443;
    /**
     * Suspended state uses a title, subtitle and button here together with the suspended
     * illustration in the illustration resources.
     */
    public static int telbetec_suspended_button = 2132025444;
    public static int telbetec_suspended_subtitle = 2132025445;
    public static int telbetec_suspended_title = 2132025446;
    public static int telbetec_visit_mileonair = 2132025447;
}
