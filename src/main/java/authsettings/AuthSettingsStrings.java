/*
 * Static integer ids for the auth settings module's string resources, one field per text. The
 * values rise by one in field order. The fields are public and not final, so any code can reassign
 * one, and every later read sees the new value.
 */
package authsettings;

public abstract class AuthSettingsStrings {

    /**
     * Labels for changing quick login and for the fingerprint-enabled state in the app section.
     */
    public static int authsettings_app_change_quick_login = 2132018227;

    public static int authsettings_app_simple_auth_finger_enabled = 2132018228;

    /**
     * Confirmation dialog for removing an authorized device: confirm and dismiss buttons, subtitle
     * and title.
     */
    public static int authsettings_authorized_device_removal_confirm_button = 2132018229;

    public static int authsettings_authorized_device_removal_dismiss_button = 2132018230;

    public static int authsettings_authorized_device_removal_subtitle = 2132018231;

    public static int authsettings_authorized_device_removal_title = 2132018232;

    /**
     * Authorized devices screen: current device description and subtitle, the other-devices
     * subtitle, error message and error screen, the removal snackbar, the tip and the screen
     * title.
     */
    public static int authsettings_authorized_devices_current_device_description = 2132018233;

    public static int authsettings_authorized_devices_current_device_subtitle = 2132018234;

    public static int authsettings_authorized_devices_error_message = 2132018235;

    public static int authsettings_authorized_devices_error_screen_button = 2132018236;

    public static int authsettings_authorized_devices_error_screen_title = 2132018237;

    public static int authsettings_authorized_devices_other_devices_subtitle = 2132018238;

    public static int authsettings_authorized_devices_remove_device_snackbar_button = 2132018239;

    public static int authsettings_authorized_devices_remove_device_snackbar_subtitle = 2132018240;

    public static int authsettings_authorized_devices_tip_subtitle = 2132018241;

    public static int authsettings_authorized_devices_title = 2132018242;

    /**
     * Cards-for-auth screen: enable and disable errors, the disabling confirmation dialog, the
     * error state and the no-cards state.
     */
    public static int authsettings_cards_for_auth_disable_error = 2132018243;

    public static int authsettings_cards_for_auth_disabling_confirmation_dismiss_button = 2132018244;

    public static int authsettings_cards_for_auth_disabling_confirmation_proceed_button = 2132018245;

    public static int authsettings_cards_for_auth_disabling_confirmation_subtitle = 2132018246;

    public static int authsettings_cards_for_auth_disabling_confirmation_title = 2132018247;

    public static int authsettings_cards_for_auth_enable_error = 2132018248;

    public static int authsettings_cards_for_auth_error_button = 2132018249;

    public static int authsettings_cards_for_auth_error_title = 2132018250;

    /**
     * Distinct from the general disable error above, so the last remaining card can get its own
     * message.
     */
    public static int authsettings_cards_for_auth_last_card_disable_error = 2132018251;

    public static int authsettings_cards_for_auth_no_cards_button = 2132018252;

    public static int authsettings_cards_for_auth_no_cards_subtitle = 2132018253;

    public static int authsettings_cards_for_auth_no_cards_title = 2132018254;

    /**
     * Header subtitle and title of the cards-for-auth screen.
     */
    public static int authsettings_cards_for_auth_screen_subtitle = 2132018255;

    public static int authsettings_cards_for_auth_screen_title = 2132018256;

    /**
     * Widget variant of the cards-for-auth texts, with its own error, no-cards, subtitle and title
     * ids kept apart from the full screen's.
     */
    public static int authsettings_cards_for_auth_widget_error_button = 2132018257;

    public static int authsettings_cards_for_auth_widget_error_subtitle = 2132018258;

    public static int authsettings_cards_for_auth_widget_no_cards_button = 2132018259;

    public static int authsettings_cards_for_auth_widget_no_cards_subtitle = 2132018260;

    public static int authsettings_cards_for_auth_widget_subtitle = 2132018261;

    public static int authsettings_cards_for_auth_widget_title = 2132018262;

    /**
     * Login change flow: entry label, default and empty-field errors, and the success message.
     */
    public static int authsettings_change_login = 2132018263;

    public static int authsettings_change_login_default_error = 2132018264;

    public static int authsettings_change_login_empty_field_error = 2132018265;

    public static int authsettings_change_login_success_message = 2132018266;

    /**
     * Password change flow. Each password rule has a name id and an error id: character type,
     * digit, length. The invalid-character and spaces rules have error ids only.
     */
    public static int authsettings_change_password = 2132018267;

    public static int authsettings_change_password_char_type_rule_error = 2132018268;

    public static int authsettings_change_password_char_type_rule_name = 2132018269;

    public static int authsettings_change_password_default_error_message = 2132018270;

    public static int authsettings_change_password_digit_char_rule_error = 2132018271;

    public static int authsettings_change_password_digit_char_rule_name = 2132018272;

    /**
     * Messages for mismatched passwords and an empty field, then the repeat-password placeholder,
     * the save button, success and title.
     */
    public static int authsettings_change_password_dont_match_error_message = 2132018273;

    public static int authsettings_change_password_empty_field_error = 2132018274;

    public static int authsettings_change_password_invalid_char_rule_error = 2132018275;

    public static int authsettings_change_password_length_rule_error = 2132018276;

    public static int authsettings_change_password_length_rule_name = 2132018277;

    public static int authsettings_change_password_repeat_password_placeholder = 2132018278;

    public static int authsettings_change_password_save_new_password_button_title = 2132018279;

    public static int authsettings_change_password_spaces_rule_error = 2132018280;

    public static int authsettings_change_password_suceess_message = 2132018281;

    public static int authsettings_change_password_title = 2132018282;

    /**
     * Field labels for the current password and, further down, the new password.
     */
    public static int authsettings_current_password = 2132018283;

    /**
     * Forgot-password button plus the logout prompt grouped under the same prefix: logout and
     * dismiss buttons, subtitle and title.
     */
    public static int authsettings_forgot_password_button_title = 2132018284;

    public static int authsettings_forgot_password_logout_button_title = 2132018285;

    public static int authsettings_forgot_password_logout_dismiss_button_title = 2132018286;

    public static int authsettings_forgot_password_logout_subtitle = 2132018287;

    public static int authsettings_forgot_password_logout_title = 2132018288;

    /**
     * Login validation: allowed-characters rule name and error, new-login label, and the length
     * rule name with separate too-long and too-short errors.
     */
    public static int authsettings_login_characters_rule_error = 2132018289;

    public static int authsettings_login_characters_rule_name = 2132018290;

    public static int authsettings_login_label_new = 2132018291;

    public static int authsettings_login_length_rule_name = 2132018292;

    public static int authsettings_login_length_rule_too_long_error = 2132018293;

    public static int authsettings_login_length_rule_too_short_error = 2132018294;

    /**
     * Login and password widget labels and title. The login prefix error follows them.
     */
    public static int authsettings_login_password_widget_login = 2132018295;

    public static int authsettings_login_password_widget_password = 2132018296;

    public static int authsettings_login_password_widget_title = 2132018297;

    public static int authsettings_login_prefix_error = 2132018298;

    public static int authsettings_new_password = 2132018299;

    /**
     * Password reminder prompt: dismiss and renew buttons, the notification text, subtitle and
     * title.
     */
    public static int authsettings_password_reminder_dismiss_button = 2132018300;

    public static int authsettings_password_reminder_on_remember_notification = 2132018301;

    public static int authsettings_password_reminder_renew_button = 2132018302;

    public static int authsettings_password_reminder_subtitle = 2132018303;

    public static int authsettings_password_reminder_title = 2132018304;

    /**
     * Quick login widget texts. Its fingerprint and silent biometrics ids are separate from the
     * standalone ones below, so each set can change independently.
     */
    public static int authsettings_quick_login_widget_short_code = 2132018305;

    public static int authsettings_quick_login_widget_sign_in_fingerprint = 2132018306;

    public static int authsettings_quick_login_widget_silent_biometrics_subtitle = 2132018307;

    public static int authsettings_quick_login_widget_silent_biometrics_title = 2132018308;

    public static int authsettings_quick_login_widget_title = 2132018309;

    /**
     * Remaining standalone texts: save-login button, small card semantics, fingerprint sign-in,
     * silent biometrics, login parameter title and wrong-password message.
     */
    public static int authsettings_save_new_login_button_title = 2132018310;

    public static int authsettings_semantics_small_card = 2132018311;

    public static int authsettings_sign_in_fingerprint = 2132018312;

    public static int authsettings_silent_biometrics_subtitle = 2132018313;

    public static int authsettings_silent_biometrics_title = 2132018314;

    public static int authsettings_title_login_parameter = 2132018315;

    public static int authsettings_wrong_password = 2132018316;
}
