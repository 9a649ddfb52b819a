package app.privilege.bridge;

/**
 * String resource ids of this feature. Not final, so callers read the current value; each id is
 * unique in the app.
 */
public abstract class PrivilegeStrings {
    public static int base_tariff_banner_always_free_subtitle = 2132047855;
    public static int base_tariff_banner_first_free_title = 2132047856;
    public static int base_tariff_banner_free_subtitle = 2132047857;
    public static int base_tariff_free_title = 2132047858;
    public static int base_tariff_not_free_subtitle = 2132047859;
    public static int error_text = 2132047860;
    public static int fenvero_valvinex_policy_certificate = 2132047861;
    public static int fenvero_valvinex_policy_certificate_number = 2132047862;
    public static int fenvero_valvinex_policy_holder = 2132047863;
    public static int fenvero_valvinex_policy_issued = 2132047864;
    public static int fenvero_valvinex_policy_valid_until = 2132047865;
    public static int fenvero_valvinex_policy_validity = 2132047866;
    public static int fenvero_valvinex_policy_validity_from_until = 2132047867;
    public static int payroll_loyalty_program_url = 2132047868;
    public static int payroll_unlimited = 2132047869;
    public static int premium_banking = 2132047870;
    public static int privilege_disconnect_error_text = 2132047871;
    public static int privilege_disconnect_survey_comment_done_button_text = 2132047872;
    public static int privilege_disconnect_survey_comment_label = 2132047873;
    public static int privilege_disconnect_to_main_screen_button_text = 2132047874;
    public static int privilege_error_notification_text = 2132047875;
    public static int privilege_premium = 2132047876;
    public static int privilege_premium_banking = 2132047877;
    public static int privilege_premium_banking_privileges_title = 2132047878;
    public static int privilege_premium_direct = 2132047879;
    public static int privilege_private = 2132047880;
    public static int privilege_private_banking = 2132047881;
    public static int privilege_restore_premium_error_text = 2132047882;
    public static int privilege_restore_premium_see_features_button_text = 2132047883;
    public static int privilege_supreme_light = 2132047884;
    public static int privilege_widget_v2_active_button = 2132047885;
    public static int privilege_widget_v2_error_button = 2132047886;
    public static int privilege_widget_v2_offer_button = 2132047887;
    public static int privilege_widget_v2_offer_subtitle = 2132047888;
    public static int privilege_widget_v3_active_pay_info = 2132047889;
    public static int privilege_widget_v3_free_info = 2132047890;
    public static int privilege_widget_v3_offer_first = 2132047891;
    public static int reload_text = 2132047892;
    public static int telbetec_refund_status_subtitle = 2132047893;
    public static int telbetec_refund_status_title = 2132047894;
}
