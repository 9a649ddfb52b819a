/*
 * Holds 56 int ids for sydetia_ names as public static fields that are not final, so any code can
 * reassign them. The values are consecutive, from 2132017477 to 2132017532, and rise by one in the
 * same order as the field names sort alphabetically. The class is abstract and has no other
 * members, so it is only read statically.
 */
package accountclose;

public abstract class StringIds {
    /**
     * The sydetia_important_consider_ group spans 2132017477 to 2132017489, thirteen ids in all.
     * Names with numbered suffixes, such as _delayed_closing_1 and _2, are separate fields with
     * neighbouring values.
     */
    public static int sydetia_important_consider_broker_subtitle = 2132017477;
    public static int sydetia_important_consider_broker_title = 2132017478;
    public static int sydetia_important_consider_button_close_anyway = 2132017479;
    public static int sydetia_important_consider_button_save_account = 2132017480;
    public static int sydetia_important_consider_button_save_account_with_card = 2132017481;
    public static int sydetia_important_consider_info = 2132017482;
    public static int sydetia_important_consider_info_close_now = 2132017483;
    public static int sydetia_important_consider_info_delayed_closing_1 = 2132017484;
    public static int sydetia_important_consider_info_delayed_closing_2 = 2132017485;
    public static int sydetia_important_consider_info_has_cards_2 = 2132017486;
    public static int sydetia_important_consider_info_has_cards_3 = 2132017487;
    public static int sydetia_important_consider_money = 2132017488;
    public static int sydetia_important_consider_title = 2132017489;
    /**
     * Three sydetia_money_ ids follow directly, 2132017490 to 2132017492, and the single
     * sydetia_otp_error id comes after them at 2132017493.
     */
    public static int sydetia_money_button = 2132017490;
    public static int sydetia_money_subtitle = 2132017491;
    public static int sydetia_money_title = 2132017492;
    public static int sydetia_otp_error = 2132017493;
    /**
     * Four sydetia_retention_btn_ ids, 2132017494 to 2132017497, sit between the OTP error id and
     * the reason list.
     */
    public static int sydetia_retention_btn_close_anyway_title = 2132017494;
    public static int sydetia_retention_btn_keep_account_and_card = 2132017495;
    public static int sydetia_retention_btn_to_cashback_title = 2132017496;
    public static int sydetia_retention_btn_to_subscription_title = 2132017497;
    /**
     * Six sydetia_retention_clrs_reason_ ids run from 2132017498 to 2132017503. The matching
     * _clrs_title comes right after at 2132017504 because "title" sorts after "reason".
     */
    public static int sydetia_retention_clrs_reason_conditions = 2132017498;
    public static int sydetia_retention_clrs_reason_credit_account = 2132017499;
    public static int sydetia_retention_clrs_reason_do_not_use = 2132017500;
    public static int sydetia_retention_clrs_reason_has_no_office_nearby = 2132017501;
    public static int sydetia_retention_clrs_reason_other = 2132017502;
    public static int sydetia_retention_clrs_reason_payroll_ended = 2132017503;
    public static int sydetia_retention_clrs_title = 2132017504;
    public static int sydetia_retention_description_template = 2132017505;
    public static int sydetia_retention_error_screen_title = 2132017506;
    /**
     * The grid groups keep the spelling benifits as it stands. The benifits cards take 2132017507
     * to 2132017514 and the support cards take 2132017515 to 2132017523, and each group ends with
     * its own _title.
     */
    public static int sydetia_retention_grid_benifits_card_atm_title = 2132017507;
    public static int sydetia_retention_grid_benifits_card_daily_limit_subtitle = 2132017508;
    public static int sydetia_retention_grid_benifits_card_daily_limit_title = 2132017509;
    public static int sydetia_retention_grid_benifits_card_free_push_subtitle = 2132017510;
    public static int sydetia_retention_grid_benifits_card_free_push_title = 2132017511;
    public static int sydetia_retention_grid_benifits_card_it_matters_subtitle = 2132017512;
    public static int sydetia_retention_grid_benifits_card_it_matters_title = 2132017513;
    public static int sydetia_retention_grid_benifits_title = 2132017514;
    public static int sydetia_retention_grid_support_card_atm_subtitle = 2132017515;
    public static int sydetia_retention_grid_support_card_atm_title = 2132017516;
    public static int sydetia_retention_grid_support_card_easy_update_subtitle = 2132017517;
    public static int sydetia_retention_grid_support_card_easy_update_title = 2132017518;
    public static int sydetia_retention_grid_support_card_get_card_subtitle = 2132017519;
    public static int sydetia_retention_grid_support_card_get_card_title = 2132017520;
    public static int sydetia_retention_grid_support_card_high_limit_subtitle = 2132017521;
    public static int sydetia_retention_grid_support_card_high_limit_title = 2132017522;
    public static int sydetia_retention_grid_support_title = 2132017523;
    public static int sydetia_retention_subscription_title = 2132017524;
    /**
     * The three sydetia_retention_why_close_ ids, 2132017525 to 2132017527, are followed by five
     * sydetia_success_ ids that end at 2132017532.
     */
    public static int sydetia_retention_why_close_btn_title = 2132017525;
    public static int sydetia_retention_why_close_input_label = 2132017526;
    public static int sydetia_retention_why_close_title = 2132017527;
    public static int sydetia_success_button_text = 2132017528;
    public static int sydetia_success_spb = 2132017529;
    public static int sydetia_success_title_1 = 2132017530;
    public static int sydetia_success_title_2 = 2132017531;
    public static int sydetia_success_title_3 = 2132017532;
}
