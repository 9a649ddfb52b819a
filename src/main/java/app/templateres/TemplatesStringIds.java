/*
 * Holds 56 public static int fields with literal values that run one apart, from the first field
 * to the last in declaration order. None of the fields is final, so assignments elsewhere can
 * change them at run time.
 */
package app.templateres;

public abstract class TemplatesStringIds {

    /**
     * The lowest value; each field below is exactly one more than the field above it, so all 56
     * differ.
     */
    public static int templates_v2_accruals_subtitle = 2132027440;
    public static int templates_v2_accruals_title = 2132027441;
    public static int templates_v2_add_template = 2132027442;
    public static int templates_v2_add_template_name = 2132027443;
    public static int templates_v2_add_template_success = 2132027444;
    public static int templates_v2_add_template_title = 2132027445;
    public static int templates_v2_add_to_template = 2132027446;
    public static int templates_v2_add_transfer = 2132027447;
    public static int templates_v2_automatic_status_reject = 2132027448;
    public static int templates_v2_automatic_status_reject_message_title = 2132027449;
    public static int templates_v2_create_error = 2132027450;
    public static int templates_v2_edit_template_name_error_empty = 2132027451;
    public static int templates_v2_edit_template_success = 2132027452;
    public static int templates_v2_error_button_text = 2132027453;
    public static int templates_v2_filter_all = 2132027454;
    public static int templates_v2_filter_autotransfer = 2132027455;
    public static int templates_v2_filter_empty = 2132027456;
    public static int templates_v2_onboarding_automatic_templates_subtitle = 2132027457;
    public static int templates_v2_onboarding_automatic_templates_title = 2132027458;
    public static int templates_v2_onboarding_button = 2132027459;
    public static int templates_v2_onboarding_templates_subtitle = 2132027460;
    public static int templates_v2_onboarding_templates_title = 2132027461;
    public static int templates_v2_provider_icons = 2132027462;
    public static int templates_v2_provider_icons_sbp = 2132027463;
    public static int templates_v2_remove = 2132027464;
    public static int templates_v2_reorder_error = 2132027465;
    public static int templates_v2_reorder_tooltip = 2132027466;
    public static int templates_v2_resume_button = 2132027467;
    public static int templates_v2_resume_delete_button = 2132027468;
    public static int templates_v2_resume_delete_button_no = 2132027469;
    public static int templates_v2_resume_description_cannot_resume = 2132027470;
    public static int templates_v2_resume_error = 2132027471;
    public static int templates_v2_resume_success = 2132027472;
    public static int templates_v2_resume_title_can_resume = 2132027473;
    public static int templates_v2_resume_title_cannot_resume = 2132027474;
    public static int templates_v2_save = 2132027475;
    public static int templates_v2_swift_error_description = 2132027476;
    public static int templates_v2_swift_error_title = 2132027477;
    public static int templates_v2_tortania_transactions_automatic_title = 2132027478;
    public static int templates_v2_tortania_transactions_error = 2132027479;
    public static int templates_v2_tortania_transactions_manual_title = 2132027480;
    public static int templates_v2_tortania_transactions_try_again = 2132027481;
    public static int templates_v2_template_emoji_error = 2132027482;
    public static int templates_v2_template_name_error = 2132027483;
    /**
     * Shares its suffix with templates_v2_edit_template_name_error_empty, but the two fields hold
     * different values, 2132027484 and 2132027451.
     */
    public static int templates_v2_template_name_error_empty = 2132027484;
    public static int templates_v2_template_name_error_max = 2132027485;
    public static int templates_v2_templates_delete_error = 2132027486;
    public static int templates_v2_templates_error_button = 2132027487;
    public static int templates_v2_templates_error_title = 2132027488;
    public static int templates_v2_templates_open_error = 2132027489;
    public static int templates_v2_templates_title = 2132027490;
    public static int templates_v2_transfer_a2a = 2132027491;
    public static int templates_v2_transfer_description = 2132027492;
    public static int templates_v2_transfer_title = 2132027493;
    public static int templates_v2_view_down_timer_removing = 2132027494;
    /**
     * The highest value, 55 above the first field.
     */
    public static int templates_v2_view_down_timer_restore = 2132027495;
}
