/*
 * Re-exposes eleven OTP string resource ids from R.string as public static ints, assigned when the
 * class initializes. Because the fields are not final, readers get their current value at run time
 * rather than a compile-time constant. The class is abstract and has no other members.
 */
package app.otp;

public abstract class OtpStrings {
    public static int otpv2_confirm = R.string.otpv2_confirm;
    public static int otpv2_confirm_code = R.string.otpv2_confirm_code;
    public static int otpv2_email_confirm = R.string.otpv2_email_confirm;
    public static int otpv2_otp_expired_default_error_message = R.string.otpv2_otp_expired_default_error_message;
    public static int otpv2_repeat_code_request = R.string.otpv2_repeat_code_request;
    public static int otpv2_resend_code = R.string.otpv2_resend_code;
    public static int otpv2_resend_code_after = R.string.otpv2_resend_code_after;
    public static int otpv2_resend_code_disabled = R.string.otpv2_resend_code_disabled;
    public static int otpv2_resend_push_blocked = R.string.otpv2_resend_push_blocked;
    public static int otpv2_sms_confirm = R.string.otpv2_sms_confirm;
    public static int otpv2_validation_failed_default_error_message = R.string.otpv2_validation_failed_default_error_message;
}
