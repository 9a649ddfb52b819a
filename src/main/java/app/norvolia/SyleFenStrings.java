/*
 * Fifty-eight int string resource ids in one unbroken ascending run, 0x7f1414f8 to 0x7f141531,
 * each one above the entry listed before it. After the sylefen_ prefix the names cluster as
 * content_, form_, info_, request_ and widget_, with a few single entries, and within the run they
 * sort by name. Only the ids are here; the text itself comes from resources.
 */
package app.norvolia;

public abstract class SyleFenStrings {
    public static int sylefen_ao_error = 0x7f1414f8;
    /**
     * The content_ ids run from 0x7f1414f9 to 0x7f141503; because the run is unbroken,
     * content_title is content_date + 7.
     */
    public static int sylefen_content_date = 0x7f1414f9;
    public static int sylefen_content_error = 0x7f1414fa;
    public static int sylefen_content_error_title = 0x7f1414fb;
    public static int sylefen_content_faq_title = 0x7f1414fc;
    public static int sylefen_content_recalculated_date = 0x7f1414fd;
    public static int sylefen_content_special_offers_empty_info = 0x7f1414fe;
    public static int sylefen_content_special_offers_title = 0x7f1414ff;
    public static int sylefen_content_title = 0x7f141500;
    public static int sylefen_content_update_btn = 0x7f141501;
    public static int sylefen_content_update_rating_btn = 0x7f141502;
    public static int sylefen_content_сalculate_rating_btn = 0x7f141503;

    /**
     * Values keep counting from 0x7f141504 without restarting, so the blank lines in this list
     * mark no boundary in the values.
     */
    public static int sylefen_description = 0x7f141504;
    public static int sylefen_form_action_save = 0x7f141505;
    public static int sylefen_form_title = 0x7f141506;
    public static int sylefen_free_header = 0x7f141507;
    public static int sylefen_free_text = 0x7f141508;
    public static int sylefen_info_action = 0x7f141509;
    public static int sylefen_info_common = 0x7f14150a;
    public static int sylefen_info_header = 0x7f14150b;
    public static int sylefen_info_legal = 0x7f14150c;
    public static int sylefen_main_error_message = 0x7f14150d;
    public static int sylefen_main_error_refresh = 0x7f14150e;
    public static int sylefen_quick_header = 0x7f14150f;
    public static int sylefen_quick_text = 0x7f141510;
    /**
     * The eight request_ ids run from 0x7f141511 to 0x7f141518.
     */
    public static int sylefen_request_change_bt_label = 0x7f141511;
    public static int sylefen_request_conditions = 0x7f141512;
    public static int sylefen_request_description = 0x7f141513;
    public static int sylefen_request_header = 0x7f141514;
    public static int sylefen_request_passport_label = 0x7f141515;
    public static int sylefen_request_pdf_title = 0x7f141516;
    public static int sylefen_request_phone_label = 0x7f141517;
    public static int sylefen_request_warning = 0x7f141518;
    public static int sylefen_send_action = 0x7f141519;
    public static int sylefen_simple_header = 0x7f14151a;
    public static int sylefen_simple_text = 0x7f14151b;
    public static int sylefen_view_text = 0x7f14151c;
    /**
     * The twenty-one widget_ ids run from 0x7f14151d to the end of the list, 0x7f141531.
     */
    public static int sylefen_widget_calculate_rating = 0x7f14151d;
    public static int sylefen_widget_calculate_rating_description = 0x7f14151e;
    public static int sylefen_widget_calculate_rating_suggestion = 0x7f14151f;
    public static int sylefen_widget_failed_description = 0x7f141520;
    public static int sylefen_widget_failed_suggestion = 0x7f141521;
    public static int sylefen_widget_in_progress_suggestion = 0x7f141522;
    public static int sylefen_widget_invalid_passport_description = 0x7f141523;
    public static int sylefen_widget_rating = 0x7f141524;
    /**
     * widget_rating_ has five level ids: above_average, average and below_average here, and high
     * and low below; they are split apart only because the list sorts by name, not by level.
     */
    public static int sylefen_widget_rating_above_average = 0x7f141525;
    public static int sylefen_widget_rating_average = 0x7f141526;
    public static int sylefen_widget_rating_below_average = 0x7f141527;

    /**
     * The error pair falls between the level ids by name order, so it takes values 0x7f141528 and
     * 0x7f141529 inside the rating block.
     */
    public static int sylefen_widget_rating_error = 0x7f141528;
    public static int sylefen_widget_rating_error_refresh = 0x7f141529;

    public static int sylefen_widget_rating_high = 0x7f14152a;
    public static int sylefen_widget_rating_low = 0x7f14152b;
    public static int sylefen_widget_rating_outdated = 0x7f14152c;
    public static int sylefen_widget_rating_recommendation = 0x7f14152d;
    public static int sylefen_widget_rating_update = 0x7f14152e;
    public static int sylefen_widget_score_title = 0x7f14152f;
    public static int sylefen_widget_unable_to_get = 0x7f141530;
    public static int sylefen_widget_update_passport = 0x7f141531;
}
