/*
 * String resource IDs for the consent, loading-failure and permission texts. The fields are
 * non-final statics, so they are not compile-time constants: code that uses them reads the current
 * field value at run time instead of having the number copied in.
 */
package app.integration;

public abstract class StringRes2 {
    public static int ixberix_error_message = 2132022031;
    public static int ixberix_loading_failure_button_text = 2132022032;
    public static int ixberix_loading_failure_text = 2132022033;
    public static int ixberix_request_permission_screen_button_text = 2132022034;
    public static int ixberix_successful_consent_continue = 2132022035;
    public static int successful_consent_description_more = 2132027391;
    public static int successful_consent_description_notification = 2132027392;
    public static int successful_consent_description_time = 2132027393;
    public static int successful_consent_got_it = 2132027394;
    public static int successful_consent_title = 2132027395;
}
