package app.resources2;

/**
 * Holds non-final static int values named for text entries, alphabetical with rising values. All
 * conversation_ entries form one consecutive run, as do all sign_everywhere_ entries, while the
 * rest stand alone or in pairs.
 */
public abstract class StringRes2 {

    public static int conversation_archive_title = 2132021083;

    public static int conversation_create_dialog_button_send = 2132021084;

    public static int conversation_create_dialog_category_picker_choose = 2132021085;

    public static int conversation_create_dialog_category_picker_description = 2132021086;

    /**
     * Three entries name failures on the create form: category not chosen, empty text and empty
     * theme, followed by the subject and text hints.
     */
    public static int conversation_create_dialog_error_category_not_chosen = 2132021087;

    public static int conversation_create_dialog_error_text_empty = 2132021088;

    public static int conversation_create_dialog_error_theme_empty = 2132021089;

    public static int conversation_create_dialog_subject_hint = 2132021090;

    public static int conversation_create_dialog_text_hint = 2132021091;

    public static int conversation_create_dialog_title = 2132021092;

    public static int conversation_dialog_details_active_until = 2132021093;

    public static int conversation_dialog_details_button_answer = 2132021094;

    public static int conversation_dialog_details_button_sign_accept = 2132021095;

    public static int conversation_dialog_details_button_sign_decline = 2132021096;

    public static int conversation_dialog_details_sign_attachments_in_progress_text = 2132021097;

    public static int conversation_dialog_details_sign_confirmation_text = 2132021098;

    public static int conversation_dialogs_screen_last_message_from_client_fmt = 2132021099;

    public static int conversation_dialogs_screen_last_message_id = 2132021100;

    public static int conversation_dialogs_screen_no_dialogs = 2132021101;

    public static int conversation_dialogs_screen_title_empty = 2132021102;

    public static int conversation_reject_message_hint = 2132021103;

    public static int conversation_reject_message_success = 2132021104;

    public static int conversation_reject_message_title = 2132021105;

    public static int conversation_screen_button_archive = 2132021106;

    public static int conversation_screen_button_inquires = 2132021107;

    public static int conversation_screen_button_messages = 2132021108;

    public static int conversation_screen_title = 2132021109;

    public static int dialog_created_fmt = 2132021277;

    public static int dialog_hidden = 2132021278;

    public static int hide_dialog_confirmation_message = 2132022040;

    /**
     * menu_add here holds a different value from the IdRes and MenuRes fields of the same name, so
     * each must be read from its own class.
     */
    public static int menu_add = 2132022911;

    public static int message_sent = 2132022913;

    public static int no_application_to_view_attachment = 2132023011;

    /**
     * sender_bank and sender_client hold consecutive values.
     */
    public static int sender_bank = 2132026983;

    public static int sender_client = 2132026984;

    /**
     * Seven sign_everywhere entries follow with consecutive values, one of them,
     * tariffs_terms_url, named as a link.
     */
    public static int sign_everywhere_button = 2132026988;

    public static int sign_everywhere_error_message = 2132026989;

    public static int sign_everywhere_is_docs_checks = 2132026990;

    public static int sign_everywhere_need_to_sign = 2132026991;

    public static int sign_everywhere_sign_check = 2132026992;

    public static int sign_everywhere_tariffs_terms_url = 2132026993;

    public static int sign_everywhere_tip = 2132026994;
}
