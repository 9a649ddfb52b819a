/*
 * Integer resource identifiers for the header, body and button texts of notification-permission
 * popups, in chat and home variants, each either enforcing or suggesting the permission.
 */
package app.popups;

public abstract class PopupsResIds {
    /**
     * The twelve values are consecutive, ordered chat before home, enforce before suggest, then
     * body, button, header; the fields are not final, so they can be reassigned at runtime.
     */
    public static int popups_chat_notification_permission_enforce_body = 2132025182;
    public static int popups_chat_notification_permission_enforce_button = 2132025183;
    public static int popups_chat_notification_permission_enforce_header = 2132025184;
    public static int popups_chat_notification_permission_suggest_body = 2132025185;
    public static int popups_chat_notification_permission_suggest_button = 2132025186;
    public static int popups_chat_notification_permission_suggest_header = 2132025187;
    public static int popups_home_notification_permission_enforce_body = 2132025188;
    public static int popups_home_notification_permission_enforce_button = 2132025189;
    public static int popups_home_notification_permission_enforce_header = 2132025190;
    public static int popups_home_notification_permission_suggest_body = 2132025191;
    public static int popups_home_notification_permission_suggest_button = 2132025192;
    public static int popups_home_notification_permission_suggest_header = 2132025193;
}
