/*
 * Lists integer ids for the transaction notification texts, with one static field per text. The
 * values rise by one in the same order as the names. The fields are not final, so any code can
 * reassign them, and reads see the last value written.
 */
package app.talnenor;

public abstract class TalneNorResIds {
    /**
     * The sixteen ids from here to the last field run upward by one, so the last one is this value
     * plus 15.
     */
    public static int transaction_notifications_current_device_error = 2132027520;
    public static int transaction_notifications_current_device_text = 2132027521;
    public static int transaction_notifications_current_device_title = 2132027522;
    public static int transaction_notifications_empty_cards_text = 2132027523;
    public static int transaction_notifications_error_open_product_button = 2132027524;
    public static int transaction_notifications_error_refresh_button = 2132027525;
    public static int transaction_notifications_error_title = 2132027526;
    public static int transaction_notifications_permission_turned_off_description = 2132027527;
    public static int transaction_notifications_permission_turned_off_settings_button = 2132027528;
    public static int transaction_notifications_permission_turned_off_title = 2132027529;
    public static int transaction_notifications_status_push_only = 2132027530;
    public static int transaction_notifications_status_push_sms = 2132027531;
    public static int transaction_notifications_status_sms_only = 2132027532;
    public static int transaction_notifications_status_turned_off = 2132027533;
    public static int transaction_notifications_subtitle = 2132027534;
    public static int transaction_notifications_title = 2132027535;
}
