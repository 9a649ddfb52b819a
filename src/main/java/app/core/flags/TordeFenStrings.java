/*
 * Maps names of string keys to int values in one flat table. Most names start with secure_bank,
 * then a screen or feature group. Many keys come as a plain form followed directly by a _no_refund
 * form. A few use other endings such as _background_activation, _with_refund or enabled and
 * disabled. Values rise by one per field in the order shown, which is alphabetical by name.
 */
package app.core.flags;

/**
 * The fields are public static but not final, so they are not compile-time constants. Readers
 * fetch the current value at run time, and the fields cannot serve as switch case labels.
 */
public abstract class TordeFenStrings {
    /**
     * This is the lowest value. Each later field, up to tordefen_faq_no_refund_link, is exactly
     * one greater than the field above it.
     */
    public static int secure_bank_action_set_up = 2132026716;
    /**
     * In the activate_about group, the title and both points are each followed by a _no_refund
     * field one value higher. all_conditions has no such partner.
     */
    public static int secure_bank_activate_about_all_conditions = 2132026717;
    public static int secure_bank_activate_about_point_1 = 2132026718;
    public static int secure_bank_activate_about_point_1_no_refund = 2132026719;
    public static int secure_bank_activate_about_point_2 = 2132026720;
    public static int secure_bank_activate_about_point_2_no_refund = 2132026721;
    public static int secure_bank_activate_about_title = 2132026722;
    public static int secure_bank_activate_about_title_no_refund = 2132026723;
    /**
     * The activate_info keys mix paired and unpaired forms. action_button, all_conditions,
     * point_1, point_3 and title have _no_refund partners. The explanation, point_4,
     * suggest_banner and tip keys do not.
     */
    public static int secure_bank_activate_info_action_button = 2132026724;
    public static int secure_bank_activate_info_action_button_no_refund = 2132026725;
    public static int secure_bank_activate_info_all_conditions = 2132026726;
    public static int secure_bank_activate_info_all_conditions_no_refund = 2132026727;
    /**
     * The three explanation keys sit between all_conditions_no_refund and point_1 because position
     * follows name order.
     */
    public static int secure_bank_activate_info_explanation_point_1 = 2132026728;
    public static int secure_bank_activate_info_explanation_point_2 = 2132026729;
    public static int secure_bank_activate_info_explanation_title = 2132026730;
    public static int secure_bank_activate_info_point_1 = 2132026731;
    public static int secure_bank_activate_info_point_1_no_refund = 2132026732;
    public static int secure_bank_activate_info_point_3 = 2132026733;
    public static int secure_bank_activate_info_point_3_no_refund = 2132026734;
    public static int secure_bank_activate_info_point_4 = 2132026735;
    /**
     * The suggest_banner keys come as primary and secondary buttons, a subtitle and a title, with
     * no _no_refund partners.
     */
    public static int secure_bank_activate_info_suggest_banner_primary_button = 2132026736;
    public static int secure_bank_activate_info_suggest_banner_secondary_button = 2132026737;
    public static int secure_bank_activate_info_suggest_banner_subtitle = 2132026738;
    public static int secure_bank_activate_info_suggest_banner_title = 2132026739;
    public static int secure_bank_activate_info_tip_subtitle = 2132026740;
    public static int secure_bank_activate_info_tip_title = 2132026741;
    public static int secure_bank_activate_info_title = 2132026742;
    public static int secure_bank_activate_info_title_no_refund = 2132026743;
    /**
     * activation_error has a button and a title, and only the title has a _no_refund partner.
     */
    public static int secure_bank_activation_error_button = 2132026744;
    public static int secure_bank_activation_error_title = 2132026745;
    public static int secure_bank_activation_error_title_no_refund = 2132026746;
    /**
     * In activation_saving, subtitle_first and title have _no_refund partners, while
     * subtitle_second and subtitle_third do not. Code that picks a key by suffix finds no partner
     * for those two.
     */
    public static int secure_bank_activation_saving_subtitle_first = 2132026747;
    public static int secure_bank_activation_saving_subtitle_first_no_refund = 2132026748;
    public static int secure_bank_activation_saving_subtitle_second = 2132026749;
    public static int secure_bank_activation_saving_subtitle_third = 2132026750;
    public static int secure_bank_activation_saving_title = 2132026751;
    public static int secure_bank_activation_saving_title_no_refund = 2132026752;
    public static int secure_bank_auth_settings = 2132026753;
    /**
     * call_detector_info has action, description and title with no variants. TordeFenDrawables
     * holds two image fields with similar names.
     */
    public static int secure_bank_call_detector_info_action = 2132026754;
    public static int secure_bank_call_detector_info_description = 2132026755;
    public static int secure_bank_call_detector_info_title = 2132026756;
    /**
     * caller_id has a _no_refund partner, while caller_id_subtitle has none.
     */
    public static int secure_bank_caller_id = 2132026757;
    public static int secure_bank_caller_id_no_refund = 2132026758;
    public static int secure_bank_caller_id_subtitle = 2132026759;
    public static int secure_bank_code_word = 2132026760;
    /**
     * The help_button keys cover call, chat, money block and money unblock, plus a subtitle and a
     * title. None of them has a variant.
     */
    public static int secure_bank_help_button_call = 2132026761;
    public static int secure_bank_help_button_chat = 2132026762;
    public static int secure_bank_help_button_money_block = 2132026763;
    public static int secure_bank_help_button_money_unblock = 2132026764;
    public static int secure_bank_help_button_subtitle = 2132026765;
    public static int secure_bank_help_button_title = 2132026766;
    /**
     * The help_instruction keys come in active and inactive sets, each with a subtitle and a
     * title.
     */
    public static int secure_bank_help_instruction_active_subtitle = 2132026767;
    public static int secure_bank_help_instruction_active_title = 2132026768;
    public static int secure_bank_help_instruction_inactive_subtitle = 2132026769;
    public static int secure_bank_help_instruction_inactive_title = 2132026770;
    public static int secure_bank_help_title = 2132026771;
    /**
     * The home_banner keys come in off and restart sets of the same shape: action_about,
     * action_on, subtitle and title.
     */
    public static int secure_bank_home_banner_off_action_about = 2132026772;
    public static int secure_bank_home_banner_off_action_on = 2132026773;
    public static int secure_bank_home_banner_off_subtitle = 2132026774;
    public static int secure_bank_home_banner_off_title = 2132026775;
    public static int secure_bank_home_banner_restart_action_about = 2132026776;
    public static int secure_bank_home_banner_restart_action_on = 2132026777;
    public static int secure_bank_home_banner_restart_subtitle = 2132026778;
    public static int secure_bank_home_banner_restart_title = 2132026779;
    /**
     * The home_help keys are an off subtitle, a plain subtitle and a single title.
     */
    public static int secure_bank_home_help_off_subtitle = 2132026780;
    public static int secure_bank_home_help_subtitle = 2132026781;
    public static int secure_bank_home_help_title = 2132026782;
    public static int secure_bank_home_how_it_works_title = 2132026783;
    public static int secure_bank_home_stories_title = 2132026784;
    public static int secure_bank_home_subtitle = 2132026785;
    /**
     * The home title varies as disabled and enabled rather than as a _no_refund pair.
     */
    public static int secure_bank_home_title_disabled = 2132026786;
    public static int secure_bank_home_title_enabled = 2132026787;
    /**
     * The home_v2 keys form a separate set. subtitle_with_refund is the only field here that ends
     * in with_refund rather than no_refund.
     */
    public static int secure_bank_home_v2_complain_on_number = 2132026788;
    public static int secure_bank_home_v2_faq_title = 2132026789;
    public static int secure_bank_home_v2_help_subtitle = 2132026790;
    public static int secure_bank_home_v2_help_title = 2132026791;
    public static int secure_bank_home_v2_how_it_works_title = 2132026792;
    public static int secure_bank_home_v2_legal_title = 2132026793;
    public static int secure_bank_home_v2_subtitle_with_refund = 2132026794;
    public static int secure_bank_home_v2_title = 2132026795;
    public static int secure_bank_home_v2_turn_off_title = 2132026796;
    /**
     * limits and money_protection are single keys with no variants.
     */
    public static int secure_bank_limits = 2132026797;
    public static int secure_bank_money_protection = 2132026798;
    /**
     * The report_number keys include a call-to-action, a description, two errors (empty and
     * invalid), a placeholder, a success call-to-action and title, and a title.
     */
    public static int secure_bank_report_number_cta = 2132026799;
    public static int secure_bank_report_number_description = 2132026800;
    public static int secure_bank_report_number_error_empty = 2132026801;
    public static int secure_bank_report_number_error_invalid = 2132026802;
    public static int secure_bank_report_number_placeholder = 2132026803;
    public static int secure_bank_report_number_success_cta = 2132026804;
    public static int secure_bank_report_number_success_title = 2132026805;
    public static int secure_bank_report_number_title = 2132026806;
    /**
     * In setup_last_step_warning, only the title has a _no_refund partner. The close and wait
     * buttons and the subtitle have none.
     */
    public static int secure_bank_setup_last_step_warning_close_button = 2132026807;
    public static int secure_bank_setup_last_step_warning_subtitle = 2132026808;
    public static int secure_bank_setup_last_step_warning_title = 2132026809;
    public static int secure_bank_setup_last_step_warning_title_no_refund = 2132026810;
    public static int secure_bank_setup_last_step_warning_wait_button = 2132026811;
    /**
     * The setup_not_completed keys are close and stay actions, a subtitle and a title. They share
     * that name with SetupNotCompletedAction.
     */
    public static int secure_bank_setup_not_completed_action_close = 2132026812;
    public static int secure_bank_setup_not_completed_action_stay = 2132026813;
    public static int secure_bank_setup_not_completed_subtitle = 2132026814;
    public static int secure_bank_setup_not_completed_title = 2132026815;
    /**
     * The setup_ss keys vary three ways. button_close, description and title each come in plain,
     * _background_activation and _no_refund forms, while button_about has only the plain form.
     */
    public static int secure_bank_setup_ss_button_about = 2132026816;
    public static int secure_bank_setup_ss_button_close = 2132026817;
    public static int secure_bank_setup_ss_button_close_background_activation = 2132026818;
    public static int secure_bank_setup_ss_button_close_no_refund = 2132026819;
    public static int secure_bank_setup_ss_description = 2132026820;
    public static int secure_bank_setup_ss_description_background_activation = 2132026821;
    public static int secure_bank_setup_ss_description_no_refund = 2132026822;
    public static int secure_bank_setup_ss_title = 2132026823;
    public static int secure_bank_setup_ss_title_background_activation = 2132026824;
    public static int secure_bank_setup_ss_title_no_refund = 2132026825;
    /**
     * setup_step_1 has action, subtitle and title, and no other step number appears in this table.
     */
    public static int secure_bank_setup_step_1_action = 2132026826;
    public static int secure_bank_setup_step_1_subtitle = 2132026827;
    public static int secure_bank_setup_step_1_title = 2132026828;
    /**
     * sharing_screen_settings has a plain title and a ban_title.
     */
    public static int secure_bank_sharing_screen_settings_ban_title = 2132026829;
    public static int secure_bank_sharing_screen_settings_title = 2132026830;
    /**
     * secure_bank_title sorts after the sharing_screen keys because name order, not group, decides
     * position.
     */
    public static int secure_bank_title = 2132026831;
    public static int secure_bank_trust_hand = 2132026832;
    /**
     * turn_off_protection_button is followed directly by its _no_refund partner.
     */
    public static int secure_bank_turn_off_protection_button = 2132026833;
    public static int secure_bank_turn_off_protection_button_no_refund = 2132026834;
    /**
     * The turn_off_screen keys cover error, loading and success. Every title in these three groups
     * has a _no_refund partner, and so does success_subtitle. The buttons and the loading subtitle
     * do not.
     */
    public static int secure_bank_turn_off_screen_error_button = 2132026835;
    public static int secure_bank_turn_off_screen_error_title = 2132026836;
    public static int secure_bank_turn_off_screen_error_title_no_refund = 2132026837;
    public static int secure_bank_turn_off_screen_loading_subtitle = 2132026838;
    public static int secure_bank_turn_off_screen_loading_title = 2132026839;
    public static int secure_bank_turn_off_screen_loading_title_no_refund = 2132026840;
    public static int secure_bank_turn_off_screen_success_button_ok = 2132026841;
    public static int secure_bank_turn_off_screen_success_subtitle = 2132026842;
    public static int secure_bank_turn_off_screen_success_subtitle_no_refund = 2132026843;
    public static int secure_bank_turn_off_screen_success_title = 2132026844;
    public static int secure_bank_turn_off_screen_success_title_no_refund = 2132026845;
    /**
     * The turn_off_sheet keys are cancel and ok buttons, a subtitle and a title, with no variants.
     */
    public static int secure_bank_turn_off_sheet_button_cancel = 2132026846;
    public static int secure_bank_turn_off_sheet_button_ok = 2132026847;
    public static int secure_bank_turn_off_sheet_subtitle = 2132026848;
    public static int secure_bank_turn_off_sheet_title = 2132026849;
    /**
     * This field uses the tordefen prefix rather than secure_bank, so a search by the common
     * prefix misses it.
     */
    public static int tordefen_faq_no_refund_link = 2132026850;
}
