/*
 * Fixed string ids for the privilege feature: base tariff banners, payroll texts, premium and
 * private banking titles, the disconnect and restore flows, the v2 and v3 widget texts, plus
 * generic error and reload texts.
 */
package app.privilege.bridge;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class PrivilegeStrings {
    /**
     * Ids rise by one per field in name order, from 2132075593 through 2132075623, so the 31
     * values are distinct.
     */
    public static int base_tariff_banner_always_free_subtitle = 2132075593;
    public static int base_tariff_banner_first_free_title = 2132075594;
    public static int base_tariff_banner_free_subtitle = 2132075595;
    public static int base_tariff_free_title = 2132075596;
    public static int base_tariff_not_free_subtitle = 2132075597;
    public static int error_text = 2132075598;
    public static int payroll_loyalty_program_url = 2132075599;
    public static int payroll_unlimited = 2132075600;
    /**
     * PremiumCommonStrings has a field of the same name read from R.string, while this one is a
     * literal.
     */
    public static int premium_banking = 2132075601;
    public static int privilege_disconnect_error_text = 2132075602;
    public static int privilege_disconnect_survey_comment_done_button_text = 2132075603;
    public static int privilege_disconnect_survey_comment_label = 2132075604;
    public static int privilege_disconnect_to_main_screen_button_text = 2132075605;
    public static int privilege_error_notification_text = 2132075606;
    public static int privilege_premium = 2132075607;
    public static int privilege_premium_banking = 2132075608;
    public static int privilege_premium_banking_privileges_title = 2132075609;
    public static int privilege_premium_direct = 2132075610;
    public static int privilege_private = 2132075611;
    public static int privilege_private_banking = 2132075612;
    public static int privilege_restore_premium_error_text = 2132075613;
    public static int privilege_restore_premium_see_features_button_text = 2132075614;
    public static int privilege_supreme_light = 2132075615;
    /**
     * Widget texts come in two name groups, v2 and v3, each with its own ids.
     */
    public static int privilege_widget_v2_active_button = 2132075616;
    public static int privilege_widget_v2_error_button = 2132075617;
    public static int privilege_widget_v2_offer_button = 2132075618;
    public static int privilege_widget_v2_offer_subtitle = 2132075619;
    public static int privilege_widget_v3_active_pay_info = 2132075620;
    public static int privilege_widget_v3_free_info = 2132075621;
    public static int privilege_widget_v3_offer_first = 2132075622;
    /**
     * reload_text sorts last and takes the top id of the block.
     */
    public static int reload_text = 2132075623;
}
