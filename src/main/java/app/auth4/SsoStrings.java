/*
 * Holds int constants named for texts on SSO screens, grouped by flow: error templates, card and
 * NFC input, biometrics, codeword, short code, login, password, phone input, recovery,
 * notifications, SMS, support, set password and we-never-met. Every field is public static and not
 * final, so any code can reassign one and readers see the current value. A few error messages for
 * these screens are kept in SsoErrorStrings instead.
 */
package app.auth4;

public abstract class SsoStrings {
  /**
   * Base and v2 variants of sso_bank_tel are separate fields with no link between them, so
   * changing one leaves the other as it was.
   */
  public static int sso_bank_tel = 2132027028;
  public static int sso_bank_tel_v2 = 2132027029;
  /**
   * The credit report, digital signature and remote banking URL fields pair with the same-named
   * title fields and the phone input v2 link texts further down.
   */
  public static int sso_engineering_works_ri_url = 2132027069;
  public static int sso_engineering_works_ro_url = 2132027070;
  public static int sso_credit_report_agreement_url = 2132027066;
  public static int sso_digital_signature_offer_url = 2132027068;
  public static int sso_remote_banking_offer_url = 2132027173;
  public static int sso_auth_continue = 2132027026;
  public static int sso_auth_open_ro_url = 2132027027;
  /**
   * Error templates start here; each set has a description, a title and a primary button title,
   * and some add a secondary button title. This set names its title
   * too_many_attempts_reached_title, so its name cannot be built by adding _title to the set
   * prefix.
   */
  public static int sso_error_template_too_many_attempts_description = 2132027119;
  public static int sso_error_template_too_many_attempts_reached_title = 2132027121;
  public static int sso_error_template_too_many_attempts_primary_button_title = 2132027120;
  /**
   * Three-field set; its description, primary and title values are consecutive integers with the
   * title highest, not in declaration order.
   */
  public static int sso_error_template_did_not_see_you_in_a_while_description = 2132027095;
  public static int sso_error_template_did_not_see_you_in_a_while_title = 2132027097;
  public static int sso_error_template_did_not_see_you_in_a_while_primary_button_title = 2132027096;
  /**
   * Four-field set; its values run 2132027102 to 2132027105 from description through primary and
   * secondary to title, so adjacent fields do not hold adjacent values.
   */
  public static int sso_error_template_invalid_email_description = 2132027102;
  public static int sso_error_template_invalid_email_title = 2132027105;
  public static int sso_error_template_invalid_email_primary_button_title = 2132027103;
  public static int sso_error_template_invalid_email_secondary_button_title = 2132027104;
  public static int sso_error_template_unknown_email_description = 2132027122;
  public static int sso_error_template_unknown_email_title = 2132027124;
  public static int sso_error_template_unknown_email_primary_button_title = 2132027123;
  public static int sso_error_template_start_recovery_again_description = 2132027116;
  public static int sso_error_template_start_recovery_again_title = 2132027118;
  public static int sso_error_template_start_recovery_again_primary_button_title = 2132027117;
  public static int sso_error_template_code_word_blocked_description = 2132027091;
  public static int sso_error_template_code_word_blocked_title = 2132027094;
  public static int sso_error_template_code_word_blocked_primary_button_title = 2132027092;
  public static int sso_error_template_code_word_blocked_secondary_button_title = 2132027093;
  public static int sso_error_template_email_recovery_blocked_description = 2132027098;
  public static int sso_error_template_email_recovery_blocked_title = 2132027101;
  public static int sso_error_template_email_recovery_blocked_primary_button_title = 2132027099;
  public static int sso_error_template_email_recovery_blocked_secondary_button_title = 2132027100;
  /**
   * Short code attempts expired is a three-field set with no secondary button, between four-field
   * sets.
   */
  public static int sso_error_template_short_code_attempts_expired_description = 2132027113;
  public static int sso_error_template_short_code_attempts_expired_title = 2132027115;
  public static int sso_error_template_short_code_attempts_expired_primary_button_title = 2132027114;
  /**
   * Access denied, no open accounts, wrong msi and card pan auth limit reached are each four-field
   * sets with a secondary button title.
   */
  public static int sso_error_template_access_denied_description = 2132027083;
  public static int sso_error_template_access_denied_title = 2132027086;
  public static int sso_error_template_access_denied_primary_button_title = 2132027084;
  public static int sso_error_template_access_denied_secondary_button_title = 2132027085;
  public static int sso_error_template_no_open_accounts_description = 2132027109;
  public static int sso_error_template_no_open_accounts_title = 2132027112;
  public static int sso_error_template_no_open_accounts_primary_button_title = 2132027110;
  public static int sso_error_template_no_open_accounts_secondary_button_title = 2132027111;
  public static int sso_error_template_wrong_msi_description = 2132027125;
  public static int sso_error_template_wrong_msi_title = 2132027128;
  public static int sso_error_template_wrong_msi_primary_button_title = 2132027126;
  public static int sso_error_template_wrong_msi_secondary_button_title = 2132027127;
  public static int sso_error_template_card_pan_auth_limit_reached_description = 2132027087;
  public static int sso_error_template_card_pan_auth_limit_reached_title = 2132027090;
  public static int sso_error_template_card_pan_auth_limit_reached_primary_button_title = 2132027088;
  public static int sso_error_template_card_pan_auth_limit_reached_secondary_button_title = 2132027089;
  /**
   * Mfa invalid token is the last error template set and has three fields only.
   */
  public static int sso_error_template_mfa_invalid_token_description = 2132027106;
  public static int sso_error_template_mfa_invalid_token_title = 2132027108;
  public static int sso_error_template_mfa_invalid_token_primary_button_title = 2132027107;
  /**
   * Card NFC texts: title and subtitle pairs for the disabled and enabled states, manual-input and
   * open-settings button titles, and four errors (invalid PAN, not a bank card, read again,
   * default).
   */
  public static int sso_card_nfc_disabled_title = 2132027047;
  public static int sso_card_nfc_disabled_subtitle = 2132027046;
  public static int sso_card_nfc_enabled_title = 2132027049;
  public static int sso_card_nfc_enabled_subtitle = 2132027048;
  public static int sso_card_nfc_invalid_pan_error = 2132027050;
  public static int sso_card_nfc_not_bank_card_error = 2132027052;
  public static int sso_card_nfc_manual_input_button_title = 2132027051;
  public static int sso_card_nfc_open_settings_button_title = 2132027053;
  public static int sso_card_nfc_read_again_error = 2132027054;
  public static int sso_card_nfc_default_error = 2132027045;
  /**
   * Biometrics setup: the normal screen has title, subtitle, proceed and skip; the invalidated
   * variant has only its own subtitle and proceed title, followed by three errors (invalidated,
   * failed, lockout).
   */
  public static int sso_biometrics_setup_title = 2132027038;
  public static int sso_biometrics_setup_subtitle = 2132027037;
  public static int sso_biometrics_setup_proceed_button_title = 2132027035;
  public static int sso_biometrics_setup_skip_button_title = 2132027036;
  public static int sso_biometrics_setup_invalidated_subtitle = 2132027033;
  public static int sso_biometrics_setup_invalidated_proceed_button_title = 2132027032;
  public static int sso_biometrics_setup_invalidated_error_message = 2132027031;
  public static int sso_biometrics_setup_failed_error_message = 2132027030;
  public static int sso_biometrics_setup_lockout_error_message = 2132027034;
  /**
   * Card input screen: title and proceed button, then four errors from invalid PAN and disabled
   * card to not filled and a default fallback.
   */
  public static int sso_card_input_title = 2132027044;
  public static int sso_card_input_proceed_button_title = 2132027043;
  public static int sso_card_input_invalid_pan_error_message = 2132027041;
  public static int sso_card_input_disabled_card_error_message = 2132027040;
  public static int sso_card_input_not_filled_error = 2132027042;
  public static int sso_card_input_default_error_message = 2132027039;
  /**
   * Title paired with sso_credit_report_agreement_url above.
   */
  public static int sso_credit_report_agreement_title = 2132027065;
  /**
   * Existing-user short code texts: confirm has title and description, setup has only a title; the
   * ntb setup descriptions are further down.
   */
  public static int sso_exist_confirm_short_code_title = 2132027130;
  public static int sso_exist_confirm_short_code_description = 2132027129;
  public static int sso_exist_setup_short_code_title = 2132027131;
  /**
   * Codeword screen, including a bottom sheet with its own title, description and call button.
   * Three codeword errors (default, last attempt, empty) are here;
   * sso_codeword_invalid_error_message lives in SsoErrorStrings.
   */
  public static int sso_codeword_title = 2132027064;
  public static int sso_codeword_subtitle = 2132027063;
  public static int sso_codeword_forgot_button_title = 2132027060;
  public static int sso_codeword_proceed_button_title = 2132027062;
  public static int sso_codeword_forgot_bottom_sheet_title = 2132027059;
  public static int sso_codeword_forgot_bottom_sheet_description = 2132027058;
  public static int sso_codeword_forgot_bottom_sheet_call_button = 2132027057;
  public static int sso_codeword_default_error = 2132027055;
  public static int sso_codeword_last_attempt_error = 2132027061;
  public static int sso_codeword_empty_error = 2132027056;
  /**
   * Titles matching the digital signature and remote banking URLs above.
   */
  public static int sso_digital_signature_offer_title = 2132027067;
  public static int sso_remote_banking_offer_title = 2132027172;
  /**
   * No camera access prompt: title, subtitle, and dismiss and settings button titles.
   */
  public static int sso_no_camera_access_title = 2132027142;
  public static int sso_no_camera_access_subtitle = 2132027141;
  public static int sso_no_camera_access_dismiss_button_title = 2132027139;
  public static int sso_no_camera_access_settings_button_title = 2132027140;
  /**
   * Enter short code screen: a current-code title, a logout confirmation with ri and ro message
   * variants and ok/cancel buttons, a title and a default error; its wrong-credentials error is in
   * SsoErrorStrings.
   */
  public static int sso_enter_current_short_code_title = 2132027071;
  public static int sso_enter_short_code_logout_title = 2132027081;
  public static int sso_enter_short_code_logout_message_ro = 2132027079;
  public static int sso_enter_short_code_logout_message_ri = 2132027078;
  public static int sso_enter_short_code_logout_ok_button = 2132027080;
  public static int sso_enter_short_code_logout_cancel_button = 2132027077;
  public static int sso_enter_short_code_title = 2132027082;
  public static int sso_enter_short_code_default_error_message = 2132027076;
  /**
   * These biometric errors mirror the invalidated, failed and lockout errors of biometrics setup
   * and add an unknown case.
   */
  public static int sso_enter_short_code_biometric_unknown_error_message = 2132027075;
  public static int sso_enter_short_code_biometric_invalidated_error_message = 2132027073;
  public static int sso_enter_short_code_biometric_failed_error_message = 2132027072;
  public static int sso_enter_short_code_biometric_lockout_error_message = 2132027074;
  /**
   * Login input screen: empty error, title, description, label, a don't-remember action, and a
   * title/description pair for the already-client phone case.
   */
  public static int sso_input_login_empty_error = 2132027136;
  public static int sso_input_login_title = 2132027138;
  public static int sso_input_login_description = 2132027134;
  public static int sso_input_login_label_text = 2132027137;
  public static int sso_input_login_do_not_remember_login = 2132027135;
  public static int sso_input_login_already_client_phone_title = 2132027133;
  public static int sso_input_login_already_client_phone_description = 2132027132;
  /**
   * Non-unique phone/email recovery: title, proceed and don't-remember buttons, and default,
   * unknown and regex errors; one more message for this flow, spelled nonunique, is in
   * SsoErrorStrings.
   */
  public static int sso_non_unique_phone_email_recovery_title = 2132027147;
  public static int sso_non_unique_phone_email_recovery_proceed_button_title = 2132027145;
  public static int sso_non_unique_phone_email_recovery_dont_remember_button_title = 2132027144;
  public static int sso_non_unique_phone_email_recovery_default_error_message = 2132027143;
  public static int sso_non_unique_phone_email_recovery_unknown_error_message = 2132027148;
  public static int sso_non_unique_phone_email_recovery_regex_error = 2132027146;
  /**
   * Password v2 screen: standard title/subtitle, forgot and proceed buttons, an empty error,
   * invalid grant errors split into login flow and default flow texts, a default error, then the
   * already-client pair.
   */
  public static int sso_password_v2_standard_title = 2132027160;
  public static int sso_password_v2_standard_subtitle = 2132027159;
  public static int sso_password_v2_forget_pass_button_title = 2132027156;
  public static int sso_password_v2_proceed_button_title = 2132027158;
  public static int sso_password_v2_empty_error = 2132027155;
  public static int sso_password_v2_login_flow_invalid_grant_error_message = 2132027157;
  public static int sso_password_v2_default_flow_invalid_grant_error_message = 2132027154;
  public static int sso_password_v2_default_error_message = 2132027153;
  public static int sso_password_v2_already_client_title = 2132027152;
  public static int sso_password_v2_already_client_description = 2132027151;
  /**
   * Short code validation errors: sequential digits, all-equal digits, and a confirmation that
   * differs from the first entry.
   */
  public static int sso_short_code_sequential_digits_error = 2132027219;
  public static int sso_short_code_equal_digits_error = 2132027218;
  public static int sso_short_code_confirmation_not_equal_error = 2132027217;
  /**
   * Account restore choices: one screen title, then title and description pairs for email, NFC and
   * card.
   */
  public static int sso_restore_account_title = 2132027192;
  public static int sso_restore_account_by_email_title = 2132027189;
  public static int sso_restore_account_by_email_description = 2132027188;
  public static int sso_restore_account_by_nfc_title = 2132027191;
  public static int sso_restore_account_by_nfc_description = 2132027190;
  public static int sso_restore_account_by_card_title = 2132027187;
  public static int sso_restore_account_by_card_description = 2132027186;
  /**
   * Phone input v2: title, accept and no-access buttons, three text/link-text pairs matching the
   * three offer URLs above, and a default error; the await error is in SsoErrorStrings.
   */
  public static int sso_phone_input_v2_title = 2132027171;
  public static int sso_phone_input_v2_accept_button_title = 2132027162;
  public static int sso_phone_input_v2_no_access_button_title = 2132027168;
  public static int sso_phone_input_v2_credit_report_agreement_text = 2132027164;
  public static int sso_phone_input_v2_credit_report_agreement_link_text = 2132027163;
  public static int sso_phone_input_v2_digital_signature_offer_text = 2132027167;
  public static int sso_phone_input_v2_digital_signature_offer_link_text = 2132027166;
  public static int sso_phone_input_v2_remote_banking_offer_text = 2132027170;
  public static int sso_phone_input_v2_remote_banking_offer_link_text = 2132027169;
  public static int sso_phone_input_v2_default_error_message = 2132027165;
  /**
   * One ntb phone error, then two ntb short code setup descriptions, one of them for the one-pin
   * variant.
   */
  public static int sso_phone_error_ntb = 2132027161;
  public static int sso_ntb_setup_short_code_one_pin_description = 2132027150;
  public static int sso_ntb_setup_short_code_description = 2132027149;
  /**
   * Notification request texts: a ri subtitle and a secondary title, then allowed and prohibited
   * sets of title, subtitle and primary title; the ntb allowed and prohibited sets have only title
   * and subtitle.
   */
  public static int sso_request_notifications_subtitle_ri = 2132027185;
  public static int sso_request_notifications_secondary_title = 2132027184;
  public static int sso_request_notifications_allowed_title = 2132027176;
  public static int sso_request_notifications_allowed_subtitle = 2132027175;
  public static int sso_request_notifications_allowed_primary_title = 2132027174;
  public static int sso_request_notifications_prohibited_title = 2132027183;
  public static int sso_request_notifications_prohibited_subtitle = 2132027182;
  public static int sso_request_notifications_prohibited_primary_title = 2132027181;
  public static int sso_request_notifications_ntb_allowed_title = 2132027178;
  public static int sso_request_notifications_ntb_allowed_subtitle = 2132027177;
  public static int sso_request_notifications_ntb_prohibited_title = 2132027180;
  public static int sso_request_notifications_ntb_prohibited_subtitle = 2132027179;
  /**
   * Unique phone/email recovery: title, info title, a can't-auth error, send-code and support
   * buttons, and an unknown error; its recovery error message is in SsoErrorStrings.
   */
  public static int sso_unique_phone_email_recovery_title = 2132027238;
  public static int sso_unique_phone_email_recovery_info_title = 2132027235;
  public static int sso_unique_phone_email_recovery_cant_auth_error_message = 2132027234;
  public static int sso_unique_phone_email_recovery_send_code_button_title = 2132027236;
  public static int sso_unique_phone_email_recovery_support_button_title = 2132027237;
  public static int sso_unique_phone_email_recovery_unknown_error_message = 2132027239;
  /**
   * These two set-password fields are declared apart from the main set-password group below.
   */
  public static int sso_set_password_register_button_title = 2132027204;
  public static int sso_set_password_ntb_product_application_failed_error_message = 2132027202;
  /**
   * SMS v2 screen: three errors (default, wrong OTP, need new SMS), a title, descriptions for
   * number and email, resend, counter and open-email buttons, and an email title.
   */
  public static int sso_sms_v2_default_error_message = 2132027223;
  public static int sso_sms_v2_wrong_otp_error_message = 2132027229;
  public static int sso_sms_v2_need_new_sms_error_message = 2132027227;
  public static int sso_sms_v2_title = 2132027228;
  public static int sso_sms_v2_description_number = 2132027225;
  public static int sso_sms_v2_description_email = 2132027224;
  public static int sso_sms_v2_button_resend_title = 2132027222;
  public static int sso_sms_v2_button_counter_title = 2132027220;
  public static int sso_sms_v2_button_open_email_title = 2132027221;
  public static int sso_sms_v2_email_title = 2132027226;
  /**
   * Support screen: title, subtitle, and call and chat button titles.
   */
  public static int sso_support_title = 2132027233;
  public static int sso_support_subtitle = 2132027232;
  public static int sso_support_call_button_title = 2132027230;
  public static int sso_support_chat_button_title = 2132027231;
  /**
   * Placeholders come in standard and registration variants, each with a repeat-field placeholder.
   */
  public static int sso_set_password_placeholder = 2132027203;
  public static int sso_set_password_registration_placeholder = 2132027206;
  public static int sso_set_password_repeat_placeholder = 2132027209;
  public static int sso_set_password_registration_repeat_placeholder = 2132027207;
  public static int sso_set_password_skip_button_title = 2132027211;
  public static int sso_set_password_save_new_password_button_title = 2132027210;
  public static int sso_set_password_registration_skip_message = 2132027208;
  /**
   * Update and default variants each have a title and subtitle; registration default, don't-match
   * and default errors follow.
   */
  public static int sso_set_password_update_title = 2132027216;
  public static int sso_set_password_update_subtitle = 2132027215;
  public static int sso_set_password_title = 2132027214;
  public static int sso_set_password_subtitle = 2132027213;
  public static int sso_set_password_registration_default_error_message = 2132027205;
  public static int sso_set_password_dont_match_error_message = 2132027198;
  public static int sso_set_password_default_error_message = 2132027195;
  /**
   * Length, digit char and char type rules each have a name and an error, while the spaces and
   * invalid char rules have only an error.
   */
  public static int sso_set_password_length_rule_name = 2132027201;
  public static int sso_set_password_length_rule_error = 2132027200;
  public static int sso_set_password_digit_char_rule_name = 2132027197;
  public static int sso_set_password_digit_char_rule_error = 2132027196;
  public static int sso_set_password_char_type_rule_name = 2132027194;
  public static int sso_set_password_char_type_rule_error = 2132027193;
  public static int sso_set_password_spaces_rule_error = 2132027212;
  public static int sso_set_password_invalid_char_rule_error = 2132027199;
  /**
   * We-never-met screen: title, standard and without-welcome subtitles, and a button and an order
   * button title.
   */
  public static int sso_we_never_met_title = 2132027243;
  public static int sso_we_never_met_subtitle = 2132027242;
  public static int sso_we_never_met_without_welcome_subtitle = 2132027244;
  public static int sso_we_never_met_button_title = 2132027241;
  public static int sso_we_never_met_button_order_button_title = 2132027240;
}
