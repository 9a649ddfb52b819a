/*
 * Lists the module's string identifiers as non-final static ints, grouped by name prefix into
 * config links, arrest and penalty details, and onboarding texts. The values run consecutively
 * from 2132017409 to 2132017451, one per field, in alphabetical order of the names.
 */
package peldeno;

public abstract class PriviVoStrings {

    /**
     * The three privivo_config_url entries name link targets: esia, fssp and why_these_accounts.
     */
    public static int privivo_config_url_esia = 2132017409;
    public static int privivo_config_url_fssp = 2132017410;
    public static int privivo_config_url_why_these_accounts = 2132017411;
    /**
     * Arrest detail entries; the title templates come in single and plural variants.
     */
    public static int privivo_details_arrest_account_description = 2132017412;
    public static int privivo_details_arrest_account_name = 2132017413;
    public static int privivo_details_arrest_account_tips_subtitle = 2132017414;
    public static int privivo_details_arrest_copy_information = 2132017415;
    public static int privivo_details_arrest_date_description = 2132017416;
    public static int privivo_details_arrest_enforcement_proceedings_description = 2132017417;
    public static int privivo_details_arrest_enforcement_proceedings_title = 2132017418;
    public static int privivo_details_arrest_from_whom_description = 2132017419;
    public static int privivo_details_arrest_reason_description = 2132017420;
    public static int privivo_details_arrest_title_plural_template = 2132017421;
    public static int privivo_details_arrest_title_single_template = 2132017422;
    /**
     * Penalty detail entries, including a widget description and a from-amount template next to
     * the single and plural title templates.
     */
    public static int privivo_details_penalty_account_tips_subtitle = 2132017423;
    public static int privivo_details_penalty_date_description = 2132017424;
    public static int privivo_details_penalty_grounds_description = 2132017425;
    public static int privivo_details_penalty_title = 2132017426;
    public static int privivo_details_penalty_title_plural_template = 2132017427;
    public static int privivo_details_penalty_title_single_template = 2132017428;
    public static int privivo_details_penalty_widget_description = 2132017429;
    public static int privivo_details_penalty_widget_from_amount_template = 2132017430;
    public static int privivo_details_tips_button = 2132017431;
    /**
     * Onboarding bullet entries; bullet 2 has separate link texts for esia and fssp, plus a link
     * separator.
     */
    public static int privivo_onboarding_bullet_1_how_to_cancel_text = 2132017432;
    public static int privivo_onboarding_bullet_2_contacts_text = 2132017433;
    public static int privivo_onboarding_bullet_2_link_esia = 2132017434;
    public static int privivo_onboarding_bullet_2_link_fssp = 2132017435;
    public static int privivo_onboarding_bullet_2_link_separator = 2132017436;
    public static int privivo_onboarding_bullet_list_title = 2132017437;
    /**
     * Onboarding card entries for the arrest, default and penalty cards; the penalty card title
     * template lives in PriviVoOnboardingStrings instead, with an id outside this run.
     */
    public static int privivo_onboarding_card_arrest_text = 2132017438;
    public static int privivo_onboarding_card_arrest_title_plural_template = 2132017439;
    public static int privivo_onboarding_card_arrest_title_single_template = 2132017440;
    public static int privivo_onboarding_card_badge_title = 2132017441;
    public static int privivo_onboarding_card_default_bage_goto_operations_title = 2132017442;
    public static int privivo_onboarding_card_default_text = 2132017443;
    public static int privivo_onboarding_card_default_title = 2132017444;
    public static int privivo_onboarding_card_penalty_money_were_collected_text = 2132017445;
    public static int privivo_onboarding_card_penalty_not_enought_money_text = 2132017446;
    /**
     * Error-state entries for when onboarding cannot load, with a button title for going to the
     * main screen.
     */
    public static int privivo_onboarding_error_button_go_to_main_screen_title = 2132017447;
    public static int privivo_onboarding_error_can_not_load_subtitle = 2132017448;
    public static int privivo_onboarding_error_can_not_load_title = 2132017449;
    /**
     * The last two entries close the consecutive run at 2132017451.
     */
    public static int privivo_onboarding_screen_title = 2132017450;
    public static int privivo_onboarding_squircle_answer_questions_text = 2132017451;
}
