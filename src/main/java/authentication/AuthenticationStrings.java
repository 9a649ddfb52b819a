/*
 * Holds 152 named integer identifiers for authentication, one public static int per name, with no
 * methods. Fields are in ASCII order of name, and the values rise by exactly one from field to
 * field: 2132018075 for the first to 2132018226 for the last, since 2132018226 - 2132018075 = 151.
 * The fields are not final, so they are not compile-time constants. They cannot serve as switch
 * case labels, and a reader gets whatever value the field holds at that moment.
 */
package authentication;

public abstract class AuthenticationStrings {
    /**
     * Five access_via_email names take 2132018075 through 2132018079. ASCII order, not any screen
     * order, decides position, so default_error_message comes first and title last.
     */
    public static int authentication_access_via_email_default_error_message = 2132018075;
    public static int authentication_access_via_email_dont_remember_button_title = 2132018076;
    public static int authentication_access_via_email_proceed_button_title = 2132018077;
    public static int authentication_access_via_email_regex_error = 2132018078;
    public static int authentication_access_via_email_title = 2132018079;
    /**
     * Sits alone between the access_via_email and card_nfc groups at 2132018080. A field inserted
     * here, or anywhere, breaks the one-step sequence unless every later value moves too.
     */
    public static int authentication_bank_tel_v2 = 2132018080;
    /**
     * Ten card_nfc names run from 2132018081 to 2132018090. The disabled and enabled names each
     * form a subtitle-then-title pair, and four error names are spread among them by name order.
     */
    public static int authentication_card_nfc_default_error = 2132018081;
    public static int authentication_card_nfc_disabled_subtitle = 2132018082;
    public static int authentication_card_nfc_disabled_title = 2132018083;
    public static int authentication_card_nfc_enabled_subtitle = 2132018084;
    public static int authentication_card_nfc_enabled_title = 2132018085;
    public static int authentication_card_nfc_invalid_pan_error = 2132018086;
    public static int authentication_card_nfc_manual_input_button_title = 2132018087;
    public static int authentication_card_nfc_not_bank_card_error = 2132018088;
    public static int authentication_card_nfc_open_settings_button_title = 2132018089;
    public static int authentication_card_nfc_read_again_error = 2132018090;
    /**
     * Five email names take 2132018091 to 2132018095. They are a group separate from
     * access_via_email above, even though both names mention email.
     */
    public static int authentication_email_default_error_message = 2132018091;
    public static int authentication_email_info_title = 2132018092;
    public static int authentication_email_send_code_button_title = 2132018093;
    public static int authentication_email_support_button_title = 2132018094;
    public static int authentication_email_title = 2132018095;
    /**
     * Thirty error_template names, 2132018096 to 2132018125, form eight cases. Within a case,
     * ASCII order puts the description first, then the buttons, then the title. For example,
     * access_denied takes 2132018096 (description), 2132018097 (primary), 2132018098 (secondary)
     * and 2132018099 (title).
     */
    public static int authentication_error_template_access_denied_description = 2132018096;
    public static int authentication_error_template_access_denied_primary_button = 2132018097;
    public static int authentication_error_template_access_denied_secondary_button = 2132018098;
    public static int authentication_error_template_access_denied_title = 2132018099;
    /**
     * attempt_limit_exceeded and auth_session_expired have no secondary button name, so each of
     * these cases has three fields, not four. Code that forms names per case must allow for that
     * gap.
     */
    public static int authentication_error_template_attempt_limit_exceeded_description = 2132018100;
    public static int authentication_error_template_attempt_limit_exceeded_primary_button = 2132018101;
    public static int authentication_error_template_attempt_limit_exceeded_title = 2132018102;
    public static int authentication_error_template_auth_session_expired_description = 2132018103;
    public static int authentication_error_template_auth_session_expired_primary_button = 2132018104;
    public static int authentication_error_template_auth_session_expired_title = 2132018105;
    public static int authentication_error_template_card_validation_attempt_limit_exceeded_description = 2132018106;
    public static int authentication_error_template_card_validation_attempt_limit_exceeded_primary_button = 2132018107;
    public static int authentication_error_template_card_validation_attempt_limit_exceeded_secondary_button = 2132018108;
    public static int authentication_error_template_card_validation_attempt_limit_exceeded_title = 2132018109;
    /**
     * imsi_changed and secret_word_blocked end their button names in _button_title, while the
     * other cases end in _button. Any code that forms these names must match each case's suffix.
     */
    public static int authentication_error_template_imsi_changed_description = 2132018110;
    public static int authentication_error_template_imsi_changed_primary_button_title = 2132018111;
    public static int authentication_error_template_imsi_changed_secondary_button_title = 2132018112;
    public static int authentication_error_template_imsi_changed_title = 2132018113;
    public static int authentication_error_template_password_attempt_limit_exceeded_description = 2132018114;
    public static int authentication_error_template_password_attempt_limit_exceeded_primary_button = 2132018115;
    public static int authentication_error_template_password_attempt_limit_exceeded_secondary_button = 2132018116;
    public static int authentication_error_template_password_attempt_limit_exceeded_title = 2132018117;
    public static int authentication_error_template_secret_word_blocked_description = 2132018118;
    public static int authentication_error_template_secret_word_blocked_primary_button_title = 2132018119;
    public static int authentication_error_template_secret_word_blocked_secondary_button_title = 2132018120;
    public static int authentication_error_template_secret_word_blocked_title = 2132018121;
    public static int authentication_error_template_unable_to_sign_in_description = 2132018122;
    public static int authentication_error_template_unable_to_sign_in_primary_button = 2132018123;
    public static int authentication_error_template_unable_to_sign_in_secondary_button = 2132018124;
    public static int authentication_error_template_unable_to_sign_in_title = 2132018125;
    /**
     * Eleven fallback endpoint names take 2132018126 to 2132018136. Each field holds only an int,
     * so the endpoint itself is not in this class.
     */
    public static int authentication_fallback_authorization_endpoint = 2132018126;
    public static int authentication_fallback_authorized_devices_endpoint = 2132018127;
    public static int authentication_fallback_authorized_devices_logout_endpoint = 2132018128;
    public static int authentication_fallback_chain_endpoint = 2132018129;
    public static int authentication_fallback_change_password_endpoint = 2132018130;
    public static int authentication_fallback_change_username_endpoint = 2132018131;
    public static int authentication_fallback_email_otp_endpoint = 2132018132;
    public static int authentication_fallback_end_session_endpoint = 2132018133;
    public static int authentication_fallback_jwks_endpoint = 2132018134;
    public static int authentication_fallback_sms_otp_endpoint = 2132018135;
    public static int authentication_fallback_token_endpoint = 2132018136;
    public static int authentication_init_auth_error_message = 2132018137;
    /**
     * The four no_camera_access names take 2132018138 to 2132018141: two button titles, then the
     * subtitle, then the title. init_auth_error_message sits alone just before them at 2132018137.
     */
    public static int authentication_no_camera_access_dismiss_button_title = 2132018138;
    public static int authentication_no_camera_access_settings_button_title = 2132018139;
    public static int authentication_no_camera_access_subtitle = 2132018140;
    public static int authentication_no_camera_access_title = 2132018141;
    /**
     * Six optional_step kinds (codeword, email, nfc, pan, password, phone) each hold a
     * subtitle-then-title pair, 2132018142 to 2132018153. optional_steps_bottomsheet_title follows
     * at 2132018154 because '_' sorts before 's'.
     */
    public static int authentication_optional_step_codeword_subtitle = 2132018142;
    public static int authentication_optional_step_codeword_title = 2132018143;
    public static int authentication_optional_step_email_subtitle = 2132018144;
    public static int authentication_optional_step_email_title = 2132018145;
    public static int authentication_optional_step_nfc_subtitle = 2132018146;
    public static int authentication_optional_step_nfc_title = 2132018147;
    public static int authentication_optional_step_pan_subtitle = 2132018148;
    public static int authentication_optional_step_pan_title = 2132018149;
    public static int authentication_optional_step_password_subtitle = 2132018150;
    public static int authentication_optional_step_password_title = 2132018151;
    public static int authentication_optional_step_phone_subtitle = 2132018152;
    public static int authentication_optional_step_phone_title = 2132018153;
    public static int authentication_optional_steps_bottomsheet_title = 2132018154;
    /**
     * Nine otp names take 2132018155 to 2132018163. They are three button titles, a default error,
     * two descriptions (email, number), email and sms titles, and wrong_otp_error_message.
     */
    public static int authentication_otp_button_counter_title = 2132018155;
    public static int authentication_otp_button_open_email_title = 2132018156;
    public static int authentication_otp_button_resend_title = 2132018157;
    public static int authentication_otp_default_error_message = 2132018158;
    public static int authentication_otp_description_email = 2132018159;
    public static int authentication_otp_description_number = 2132018160;
    public static int authentication_otp_email_title = 2132018161;
    public static int authentication_otp_sms_title = 2132018162;
    public static int authentication_otp_wrong_otp_error_message = 2132018163;
    /**
     * Six pan_input names take 2132018164 to 2132018169, including three error names: default,
     * length and not_filled.
     */
    public static int authentication_pan_input_default_error_message = 2132018164;
    public static int authentication_pan_input_forgot_pan_button_title = 2132018165;
    public static int authentication_pan_input_length_error = 2132018166;
    public static int authentication_pan_input_not_filled_error = 2132018167;
    public static int authentication_pan_input_proceed_button_title = 2132018168;
    public static int authentication_pan_input_title = 2132018169;
    /**
     * Ten password names take 2132018170 to 2132018179. invalid_grant has a plain variant and a
     * username variant, at 2132018175 and 2132018176.
     */
    public static int authentication_password_already_client_description = 2132018170;
    public static int authentication_password_already_client_title = 2132018171;
    public static int authentication_password_default_error_message = 2132018172;
    public static int authentication_password_empty_error = 2132018173;
    public static int authentication_password_forget_pass_button_title = 2132018174;
    public static int authentication_password_invalid_grant_error = 2132018175;
    public static int authentication_password_invalid_grant_username_error = 2132018176;
    public static int authentication_password_proceed_button_title = 2132018177;
    public static int authentication_password_standard_subtitle = 2132018178;
    public static int authentication_password_standard_title = 2132018179;
    /**
     * The four phone_input names take 2132018180 to 2132018183. The two phone_ error names without
     * _input follow at 2132018184 and 2132018185.
     */
    public static int authentication_phone_input_accept_button_title = 2132018180;
    public static int authentication_phone_input_default_error_message = 2132018181;
    public static int authentication_phone_input_no_access_button_title = 2132018182;
    public static int authentication_phone_input_title = 2132018183;
    public static int authentication_phone_length_error = 2132018184;
    public static int authentication_phone_parse_error = 2132018185;
    /**
     * Ten secret_word names take 2132018186 to 2132018195. The three forgot_bottom_sheet names
     * (call_button, description, title) sort before forgot_button_title.
     */
    public static int authentication_secret_word_default_error = 2132018186;
    public static int authentication_secret_word_empty_error = 2132018187;
    public static int authentication_secret_word_forgot_bottom_sheet_call_button = 2132018188;
    public static int authentication_secret_word_forgot_bottom_sheet_description = 2132018189;
    public static int authentication_secret_word_forgot_bottom_sheet_title = 2132018190;
    public static int authentication_secret_word_forgot_button_title = 2132018191;
    public static int authentication_secret_word_last_attempt_error = 2132018192;
    public static int authentication_secret_word_proceed_button_title = 2132018193;
    public static int authentication_secret_word_subtitle = 2132018194;
    public static int authentication_secret_word_title = 2132018195;
    /**
     * Nineteen set_password names take 2132018196 to 2132018214. Rule names come in error-and-name
     * pairs for char_type, digit_char and length, while invalid_char and spaces have only an error
     * name.
     */
    public static int authentication_set_password_chain_default_error_message = 2132018196;
    public static int authentication_set_password_char_type_rule_error = 2132018197;
    public static int authentication_set_password_char_type_rule_name = 2132018198;
    public static int authentication_set_password_digit_char_rule_error = 2132018199;
    public static int authentication_set_password_digit_char_rule_name = 2132018200;
    public static int authentication_set_password_dont_match_error_message = 2132018201;
    public static int authentication_set_password_invalid_char_rule_error = 2132018202;
    public static int authentication_set_password_length_rule_error = 2132018203;
    public static int authentication_set_password_length_rule_name = 2132018204;
    public static int authentication_set_password_ntb_product_application_failed_error_message = 2132018205;
    public static int authentication_set_password_placeholder = 2132018206;
    public static int authentication_set_password_registration_default_error_message = 2132018207;
    public static int authentication_set_password_registration_skip_message = 2132018208;
    public static int authentication_set_password_repeat_placeholder = 2132018209;
    public static int authentication_set_password_save_new_password_button_title = 2132018210;
    public static int authentication_set_password_skip_button_title = 2132018211;
    public static int authentication_set_password_spaces_rule_error = 2132018212;
    public static int authentication_set_password_subtitle = 2132018213;
    public static int authentication_set_password_title = 2132018214;
    /**
     * Four support names take 2132018215 to 2132018218.
     */
    public static int authentication_support_call_button_title = 2132018215;
    public static int authentication_support_chat_button_title = 2132018216;
    public static int authentication_support_subtitle = 2132018217;
    public static int authentication_support_title = 2132018218;
    /**
     * Eight username names end the class, and username_title holds 2132018226, the largest value
     * here. A field added after it in name order would need 2132018227 to keep the sequence.
     */
    public static int authentication_username_already_client_phone_description = 2132018219;
    public static int authentication_username_already_client_phone_title = 2132018220;
    public static int authentication_username_description = 2132018221;
    public static int authentication_username_do_not_remember_username = 2132018222;
    public static int authentication_username_empty_error = 2132018223;
    public static int authentication_username_label_text = 2132018224;
    public static int authentication_username_proceed_button_title = 2132018225;
    public static int authentication_username_title = 2132018226;
}
