/*
 * Lists profile string resource ids as static int fields that callers read by name. The ids cover
 * money block and unblock titles, personal info, language, loan, night mode, promotion, secure
 * bank and primezone banner texts, an icon semantics label and the settings title.
 */
package app.profile;

public abstract class ProfileStrings {
    /**
     * These fields are static but not final, so an assignment changes the id that every later
     * reader sees, while code that copied a value earlier keeps the old one.
     */
    public static int profile_money_block_error_title = 2132025515;
    public static int profile_money_block_title = 2132025516;
    public static int profile_money_unblock_title = 2132025517;
    public static int profile_personal_info = 2132025518;
    public static int profile_personal_info_description = 2132025519;
    public static int profile_personal_language = 2132025520;
    public static int profile_personal_loan = 2132025521;
    /**
     * The three night_mode_option fields follow night_mode, one each for dark, light and system,
     * and night_mode_title comes after them.
     */
    public static int profile_personal_night_mode = 2132025522;
    public static int profile_personal_night_mode_option_dark = 2132025523;
    public static int profile_personal_night_mode_option_light = 2132025524;
    public static int profile_personal_night_mode_option_system = 2132025525;
    public static int profile_personal_night_mode_title = 2132025526;
    public static int profile_personal_promotion = 2132025527;
    public static int profile_personal_sbp = 2132025528;
    /**
     * The secure bank fields run from the temp_off banner texts through the block activation texts
     * to the settings short subtitle, subtitle, title and tooltip.
     */
    public static int profile_personal_secure_bank_banner_temp_off_subtitle = 2132025529;
    public static int profile_personal_secure_bank_banner_temp_off_title = 2132025530;
    public static int profile_personal_secure_bank_block_activate = 2132025531;
    public static int profile_personal_secure_bank_block_actvated = 2132025532;
    public static int profile_personal_secure_bank_settings_short_subtitle = 2132025533;
    public static int profile_personal_secure_bank_settings_subtitle = 2132025534;
    public static int profile_personal_secure_bank_settings_title = 2132025535;
    public static int profile_personal_secure_bank_settings_tooltip = 2132025536;
    public static int profile_personal_transaction_notifications = 2132025537;
    public static int profile_primezone_banner_subtitle = 2132025538;
    public static int profile_primezone_banner_title = 2132025539;
    public static int profile_semantics_icon_profile = 2132025540;
    public static int profile_settings_title = 2132025541;
}
