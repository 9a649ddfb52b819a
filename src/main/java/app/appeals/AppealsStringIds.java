/*
 * Holds twenty mutable static int fields whose values rise by one in the same order as their
 * alphabetically sorted names, in an abstract class used only as a namespace.
 */
package app.appeals;

/**
 * The fields are not final, so they are not compile-time constants: other classes read the current
 * value at run time, and any code may overwrite it.
 */
public abstract class AppealsStringIds {
    public static int appeals_additional_info_screen_button = 2132017941;
    public static int appeals_card_subtitle = 2132017942;
    public static int appeals_card_title = 2132017943;
    public static int appeals_config_feedback_url = 2132017944;
    public static int appeals_date_item = 2132017945;
    public static int appeals_details_appeal_button_close = 2132017946;
    public static int appeals_details_appeal_feedback_button = 2132017947;
    public static int appeals_details_appeal_recommendation_name = 2132017948;
    public static int appeals_empty_screen_button = 2132017949;
    public static int appeals_empty_screen_subtitle = 2132017950;
    public static int appeals_empty_screen_title = 2132017951;
    public static int appeals_error_load_items_message = 2132017952;
    public static int appeals_error_screen_button = 2132017953;
    public static int appeals_error_screen_title = 2132017954;
    public static int appeals_message_sent_date = 2132017955;
    public static int appeals_message_sent_date_without_date = 2132017956;
    public static int appeals_notification_error = 2132017957;
    public static int appeals_subject_subtitle = 2132017958;
    public static int appeals_tooltip_subtitle = 2132017959;
    public static int appeals_tooltip_title = 2132017960;
}
