/*
 * Holds five mutable static int constants named for SSO error messages: wrong short-code
 * credentials, unique and non-unique recovery, invalid codeword, phone input await.
 */
package app.auth4;

public abstract class SsoErrorStrings {
  public static int sso_enter_short_code_wrong_credentials_error_message = 2131886151;
  public static int sso_unique_phone_email_recovery_error_message = 2131886154;
  public static int sso_nonunique_phone_email_recovery_error_message = 2131886152;
  public static int sso_codeword_invalid_error_message = 2131886150;
  public static int sso_phone_input_await_error_message = 2131886153;
}
