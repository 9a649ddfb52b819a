/*
 * Holds the int string resource ids for the digitalrublepassword screens as public static fields.
 */
package belbevo;

/**
 * None of the fields is final, so they are not compile-time constants. Readers load the current
 * value at run time, and any code can reassign them.
 */
public abstract class BraviTroPasswordStrings {
    public static int digitalrublepassword_continue = 2132021714;
    public static int digitalrublepassword_forgot_pass_subtitle = 2132021716;
    public static int digitalrublepassword_forgot_pass_title = 2132021717;
    public static int digitalrublepassword_input_subtitle = 2132021718;
    public static int digitalrublepassword_input_title = 2132021719;
    public static int digitalrublepassword_cert_revoked_subtitle = 2132021713;
    public static int digitalrublepassword_recovery_account_button_text = 2132021721;
    public static int digitalrublepassword_rebind_account = 2132021720;
    public static int digitalrublepassword_dont_know = 2132021715;
    public static int digitalrublepassword_recovery_account_subtitle = 2132021722;
    public static int digitalrublepassword_recovery_account_title = 2132021723;
    public static int digitalrublepassword_success_message = 2132021724;
    public static int digitalrublepassword_to_main_screen = 2132021725;
}
