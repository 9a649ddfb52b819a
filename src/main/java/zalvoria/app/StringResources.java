/*
 * String resource IDs held as public non-final static ints, so each use reads the field at run
 * time instead of inlining a literal, and any code may reassign one. Apart from
 * app_broker_quik_restore_password_title, the IDs rise from 2132018770 to 2132018874 in the same
 * lexical order as the field names. Sorting by name and sorting by value therefore give the same
 * sequence, but the run has gaps.
 */
package zalvoria.app;

public abstract class StringResources {
    /**
     * This ID sits well below the zalvoria_ range and is not in sequence with it. Do not
     * derive it from its neighbours.
     */
    public static int app_broker_quik_restore_password_title = 2132017910;
    /**
     * Start of the contiguous block from 2132018770 to 2132018792: twenty-three fields, each one
     * greater than the field before.
     */
    public static int zalvoria_app_settings = 2132018770;
    /**
     * The close_account strings occupy 2132018771 to 2132018779, ordered by suffix. For example,
     * disable_hint at 2132018771 comes before disable_hint_highlighted at 2132018772 because the
     * shorter name sorts first.
     */
    public static int zalvoria_close_account_disable_hint = 2132018771;
    public static int zalvoria_close_account_disable_hint_highlighted = 2132018772;
    public static int zalvoria_close_account_first_point = 2132018773;
    public static int zalvoria_close_account_points_title = 2132018774;
    public static int zalvoria_close_account_second_point = 2132018775;
    public static int zalvoria_close_account_subtitle = 2132018776;
    public static int zalvoria_close_account_taxes_hint = 2132018777;
    public static int zalvoria_close_account_third_point = 2132018778;
    public static int zalvoria_close_account_title = 2132018779;
    public static int zalvoria_close_button_title = 2132018780;
    public static int zalvoria_close_confirm_description = 2132018781;
    public static int zalvoria_close_confirm_negative_button_title = 2132018782;
    public static int zalvoria_close_confirm_title = 2132018783;
    public static int zalvoria_close_has_limits_button_title = 2132018784;
    public static int zalvoria_close_has_limits_description = 2132018785;
    public static int zalvoria_close_has_limits_title = 2132018786;
    public static int zalvoria_close_success_document_title = 2132018787;
    /**
     * The disable_account strings take 2132018788 to 2132018791, directly after the close_success
     * value.
     */
    public static int zalvoria_disable_account_call_to_bank_label = 2132018788;
    public static int zalvoria_disable_account_choose_branch_label = 2132018789;
    public static int zalvoria_disable_account_dialog_description = 2132018790;
    public static int zalvoria_disable_account_dialog_title = 2132018791;
    /**
     * After this field the sequence skips three values: the next field, notifications_market_map,
     * is 2132018796, so no field here uses 2132018793 to 2132018795.
     */
    public static int zalvoria_help = 2132018792;
    public static int zalvoria_notifications_market_map = 2132018796;
    public static int zalvoria_notifications_market_map_hint = 2132018797;
    public static int zalvoria_notifications_sms = 2132018798;
    public static int zalvoria_notifications_sms_hint = 2132018799;
    public static int zalvoria_notifications_success_change = 2132018800;
    /**
     * One value is skipped after this field: profile_logout is 2132018803, leaving 2132018802
     * unused in this class.
     */
    public static int zalvoria_portfolio_ici = 2132018801;
    public static int zalvoria_profile_logout = 2132018803;
    /**
     * The quik_ block runs unbroken from 2132018804 to 2132018824, twenty-one fields in name
     * order. For example, quik_features_title at 2132018814 precedes quik_features_two at
     * 2132018815 because ti sorts before tw.
     */
    public static int zalvoria_quik_access_granted = 2132018804;
    public static int zalvoria_quik_access_pending = 2132018805;
    public static int zalvoria_quik_access_text = 2132018806;
    public static int zalvoria_quik_access_title = 2132018807;
    public static int zalvoria_quik_android_app = 2132018808;
    public static int zalvoria_quik_android_app_access = 2132018809;
    public static int zalvoria_quik_app_setup = 2132018810;
    public static int zalvoria_quik_connection = 2132018811;
    public static int zalvoria_quik_connection_name = 2132018812;
    public static int zalvoria_quik_features_one = 2132018813;
    public static int zalvoria_quik_features_title = 2132018814;
    public static int zalvoria_quik_features_two = 2132018815;
    public static int zalvoria_quik_get_access_button = 2132018816;
    public static int zalvoria_quik_google_play = 2132018817;
    public static int zalvoria_quik_iic_title = 2132018818;
    public static int zalvoria_quik_install_manual = 2132018819;
    public static int zalvoria_quik_login = 2132018820;
    public static int zalvoria_quik_otp = 2132018821;
    public static int zalvoria_quik_password = 2132018822;
    public static int zalvoria_quik_restore_button = 2132018823;
    /**
     * Another single skip follows: reposit_active_status is 2132018826, so 2132018825 has no field
     * here.
     */
    public static int zalvoria_quik_server = 2132018824;
    /**
     * From here to the end the IDs are contiguous: 2132018826 to 2132018874, forty-nine fields.
     */
    public static int zalvoria_reposit_active_status = 2132018826;
    public static int zalvoria_reposit_non_active_status = 2132018827;
    public static int zalvoria_reposit_title = 2132018828;
    /**
     * services at 2132018829 precedes settings at 2132018830 because ser sorts before set.
     */
    public static int zalvoria_services = 2132018829;
    /**
     * The settings group starts with the bare name settings, since a prefix sorts before its
     * extensions, and runs to settings_tariff at 2132018853.
     */
    public static int zalvoria_settings = 2132018830;
    public static int zalvoria_settings_appearance = 2132018831;
    public static int zalvoria_settings_auth = 2132018832;
    public static int zalvoria_settings_close_account = 2132018833;
    public static int zalvoria_settings_disable_account = 2132018834;
    public static int zalvoria_settings_help = 2132018835;
    public static int zalvoria_settings_info = 2132018836;
    public static int zalvoria_settings_info_url = 2132018837;
    public static int zalvoria_settings_language = 2132018838;
    public static int zalvoria_settings_notifications = 2132018839;
    public static int zalvoria_settings_notifications_permission = 2132018840;
    public static int zalvoria_settings_privacy_policy = 2132018841;
    public static int zalvoria_settings_quik = 2132018842;
    public static int zalvoria_settings_reports_list = 2132018843;
    public static int zalvoria_settings_support = 2132018844;
    /**
     * Within support_info, android_os_version at 2132018845 comes before app_version at 2132018846
     * because an sorts before ap, and os_version at 2132018851 comes last.
     */
    public static int zalvoria_settings_support_info_android_os_version = 2132018845;
    public static int zalvoria_settings_support_info_app_version = 2132018846;
    public static int zalvoria_settings_support_info_copy = 2132018847;
    public static int zalvoria_settings_support_info_copy_text = 2132018848;
    public static int zalvoria_settings_support_info_device_id = 2132018849;
    public static int zalvoria_settings_support_info_device_type = 2132018850;
    public static int zalvoria_settings_support_info_os_version = 2132018851;
    public static int zalvoria_settings_surveys = 2132018852;
    public static int zalvoria_settings_tariff = 2132018853;
    public static int zalvoria_statement_rest_path = 2132018854;
    /**
     * The support_ group takes 2132018855 to 2132018868, with phone_international and phone_russia
     * each followed by their subtitle and title variants.
     */
    public static int zalvoria_support_app_name = 2132018855;
    public static int zalvoria_support_call_title = 2132018856;
    public static int zalvoria_support_description = 2132018857;
    public static int zalvoria_support_email = 2132018858;
    public static int zalvoria_support_email_body = 2132018859;
    public static int zalvoria_support_mail_title = 2132018860;
    public static int zalvoria_support_phone_international = 2132018861;
    public static int zalvoria_support_phone_international_subtitle = 2132018862;
    public static int zalvoria_support_phone_international_title = 2132018863;
    public static int zalvoria_support_phone_russia = 2132018864;
    public static int zalvoria_support_phone_russia_subtitle = 2132018865;
    public static int zalvoria_support_phone_russia_title = 2132018866;
    public static int zalvoria_support_ro_app_name = 2132018867;
    public static int zalvoria_support_version = 2132018868;
    /**
     * The taxstatus_ fields close the list at 2132018869 to 2132018874, with resident before retry
     * because s sorts before t.
     */
    public static int zalvoria_taxstatus_error = 2132018869;
    public static int zalvoria_taxstatus_non_resident = 2132018870;
    public static int zalvoria_taxstatus_resident = 2132018871;
    public static int zalvoria_taxstatus_retry = 2132018872;
    public static int zalvoria_taxstatus_title = 2132018873;
    public static int zalvoria_taxstatus_unknown = 2132018874;
}
