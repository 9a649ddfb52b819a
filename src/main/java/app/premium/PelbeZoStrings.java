/*
 * Holds integer resource identifiers for the module's text strings, one static field per string.
 * Going by the names, they cover bank and contact labels for calling, email and chat, texts for
 * when a manager is present, loading or absent, error and retry messages, and a feedback flow.
 * That flow has separate positive and negative titles, point lists, sent confirmations and a
 * details form. The fields are static but not final, so code that reads them gets the value at run
 * time rather than a constant copied in at compile time.
 */
package app.premium;

public abstract class PelbeZoStrings {
    public static int pelbezo_bank_name = 2132025236;
    public static int pelbezo_call = 2132025237;
    public static int pelbezo_call_everywhere = 2132025238;
    public static int pelbezo_call_in_app_subtitle = 2132025239;
    public static int pelbezo_call_in_app_title = 2132025240;
    public static int pelbezo_call_mobile_subtitle = 2132025241;
    public static int pelbezo_call_mobile_title = 2132025242;
    public static int pelbezo_default_number = 2132025243;
    public static int pelbezo_email = 2132025244;
    public static int pelbezo_error_message = 2132025245;
    public static int pelbezo_error_refresh = 2132025246;
    public static int pelbezo_error_retry_message = 2132025247;
    public static int pelbezo_feedback = 2132025248;
    public static int pelbezo_feedback_details_done = 2132025249;
    public static int pelbezo_feedback_details_hint = 2132025250;
    public static int pelbezo_feedback_details_send = 2132025251;
    /**
     * Negative feedback has four numbered points, against five on the positive side below; any
     * code that walks these by number must use the matching count.
     */
    public static int pelbezo_feedback_negative_point_1 = 2132025252;
    public static int pelbezo_feedback_negative_point_2 = 2132025253;
    public static int pelbezo_feedback_negative_point_3 = 2132025254;
    public static int pelbezo_feedback_negative_point_4 = 2132025255;
    public static int pelbezo_feedback_negative_sent_subtitle = 2132025256;
    public static int pelbezo_feedback_negative_sent_title = 2132025257;
    public static int pelbezo_feedback_negative_title = 2132025258;
    public static int pelbezo_feedback_positive_point_1 = 2132025259;
    public static int pelbezo_feedback_positive_point_2 = 2132025260;
    public static int pelbezo_feedback_positive_point_3 = 2132025261;
    public static int pelbezo_feedback_positive_point_4 = 2132025262;
    public static int pelbezo_feedback_positive_point_5 = 2132025263;
    public static int pelbezo_feedback_positive_sent_subtitle = 2132025264;
    public static int pelbezo_feedback_positive_sent_title = 2132025265;
    public static int pelbezo_feedback_positive_title = 2132025266;
    public static int pelbezo_feedback_title = 2132025267;
    public static int pelbezo_mail_copied = 2132025268;
    public static int pelbezo_message_subtitle = 2132025269;
    public static int pelbezo_message_title = 2132025270;
    public static int pelbezo_need_manager_button = 2132025271;
    public static int pelbezo_need_manager_loading_description = 2132025272;
    public static int pelbezo_need_manager_loading_title = 2132025273;
    public static int pelbezo_no_manager_text = 2132025274;
    /**
     * Premium line contact labels, distinct from the plain email field above.
     */
    public static int pelbezo_premium_line_email = 2132025275;
    public static int pelbezo_premium_line_phone_number = 2132025276;
    public static int pelbezo_write_to_chat_button = 2132025277;
    public static int pelbezo_write_v2 = 2132025278;
    public static int pelbezo_your_backup_manager = 2132025279;
    public static int pelbezo_your_manager = 2132025280;
}
