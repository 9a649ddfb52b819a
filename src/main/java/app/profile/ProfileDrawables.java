/*
 * Lists profile drawable resource ids as static int fields that callers read by name.
 */
package app.profile;

public abstract class ProfileDrawables {
    /**
     * The fields are static but not final, so an assignment anywhere changes the value every later
     * reader gets.
     */
    public static int profile_icv_sbp = 2131231815;
    public static int profile_icv_secure_bank_logo = 2131231816;
    public static int profile_icv_secure_bank_logo_disabled = 2131231817;
    public static int profile_icv_subscription_16 = 2131231818;
    public static int profile_img_background = 2131231819;
    public static int profile_img_theme_dark = 2131231820;
    public static int profile_img_theme_light = 2131231821;
    public static int profile_img_theme_system = 2131231822;
    public static int profile_primezone_banner_illustration = 2131231823;
}
