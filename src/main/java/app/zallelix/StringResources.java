/*
 * Holds 74 int identifiers, one per public static field, listed in name order with values rising
 * by one from 2132020230 to 2132020303. The fields are not final, so they are not compile-time
 * constants: callers read each value at runtime, and an assignment anywhere changes what every
 * later read returns.
 */
package app.zallelix;

/**
 * Abstract and holding only static members, so it cannot be instantiated with new and is used
 * through its name.
 */
public abstract class StringResources
{

	/**
	 * The about_cashback step fields run from 1 to 4, but step 2 exists only in a _v2 form, so it
	 * must be referred to as zallelix_about_cashback_step_2_text_v2.
	 */
	public static int zallelix_about_cashback_banner_title = 2132020230;

	public static int zallelix_about_cashback_mss_codes_title = 2132020231;

	public static int zallelix_about_cashback_step_1_text = 2132020232;

	public static int zallelix_about_cashback_step_2_text_v2 = 2132020233;

	public static int zallelix_about_cashback_step_3_text = 2132020234;

	public static int zallelix_about_cashback_step_4_text = 2132020235;

	public static int zallelix_about_cashback_title = 2132020236;

	public static int zallelix_add_purchase_add_button_title = 2132020237;

	public static int zallelix_add_purchase_cashback_title = 2132020238;

	public static int zallelix_add_purchase_save_button_title = 2132020239;

	/**
	 * This _v2 field and the one above are separate entries one value apart; using one never
	 * changes the other, so a caller must name the variant it wants.
	 */
	public static int zallelix_add_purchase_save_button_title_v2 = 2132020240;

	public static int zallelix_add_purchase_title = 2132020241;

	public static int zallelix_categories_add_purchases_section_title = 2132020242;

	public static int zallelix_categories_added_purchases_section_title = 2132020243;

	public static int zallelix_categories_calculate_cashback_button_title = 2132020244;

	public static int zallelix_categories_title = 2132020245;

	public static int zallelix_how_calculated_basic_cashback_category_text = 2132020246;

	public static int zallelix_how_calculated_basic_cashback_percent_info = 2132020247;

	public static int zallelix_how_calculated_cashback_amount_placeholder = 2132020248;

	public static int zallelix_how_calculated_cashback_title = 2132020249;

	/**
	 * The error-screen fields form a set of three (primary button, secondary button and text) at
	 * 2132020250 to 2132020252.
	 */
	public static int zallelix_how_calculated_error_screen_primary_button_text = 2132020250;

	public static int zallelix_how_calculated_error_screen_secondary_button_text = 2132020251;

	public static int zallelix_how_calculated_error_screen_text = 2132020252;

	public static int zallelix_how_calculated_info = 2132020253;

	/**
	 * Five program_description fields sit together here, from conditions through title, with
	 * consecutive values.
	 */
	public static int zallelix_how_calculated_program_description_cashback_conditions = 2132020254;

	public static int zallelix_how_calculated_program_description_cashback_currency = 2132020255;

	public static int zallelix_how_calculated_program_description_cashback_limit = 2132020256;

	public static int zallelix_how_calculated_program_description_cashback_terms = 2132020257;

	public static int zallelix_how_calculated_program_description_title = 2132020258;

	public static int zallelix_how_calculated_program_main_button_text = 2132020259;

	public static int zallelix_how_calculated_spending_amount_placeholder = 2132020260;

	public static int zallelix_how_calculated_subscription_cashback_percent_info = 2132020261;

	public static int zallelix_how_calculated_subscription_info_message = 2132020262;

	public static int zallelix_how_calculated_title = 2132020263;

	/**
	 * Like the other _v2 fields, this title_v2 is its own entry beside
	 * zallelix_how_calculated_title, and both remain available.
	 */
	public static int zallelix_how_calculated_title_v2 = 2132020264;

	/**
	 * Despite the _url suffix, this field holds only an int identifier like every field here, as
	 * does zallelix_subscription_deeplink_url; no URL text is stored in this class.
	 */
	public static int zallelix_mss_codes_pdf_url = 2132020265;

	public static int zallelix_promo_calculate_button_title = 2132020266;

	public static int zallelix_promo_detailed_calc_button_title = 2132020267;

	public static int zallelix_promo_error_message = 2132020268;

	public static int zallelix_promo_error_screen_button_text = 2132020269;

	public static int zallelix_promo_error_screen_subtitle = 2132020270;

	public static int zallelix_promo_error_screen_title = 2132020271;

	public static int zallelix_promo_first_step_title = 2132020272;

	public static int zallelix_promo_proceed_button_title = 2132020273;

	public static int zallelix_promo_second_step_title = 2132020274;

	public static int zallelix_promo_short_calc_button_title = 2132020275;

	public static int zallelix_promo_subtitle = 2132020276;

	/**
	 * promo has two _v2 pairs, subtitle and title, and the fields in each pair are one value
	 * apart.
	 */
	public static int zallelix_promo_subtitle_v2 = 2132020277;

	public static int zallelix_promo_third_step_title = 2132020278;

	public static int zallelix_promo_title = 2132020279;

	public static int zallelix_promo_title_v2 = 2132020280;

	public static int zallelix_result_about_cashback_card_title = 2132020281;

	public static int zallelix_result_how_calculated_card_title = 2132020282;

	public static int zallelix_result_increased_cashback_card_title = 2132020283;

	public static int zallelix_result_menu_button_title = 2132020284;

	public static int zallelix_result_more_cashback_title = 2132020285;

	public static int zallelix_result_start_over_button_title = 2132020286;

	public static int zallelix_result_subtitle = 2132020287;

	public static int zallelix_reward_annual_reward_value_subtitle = 2132020288;

	public static int zallelix_reward_calculate_once_again_button_title = 2132020289;

	/**
	 * short_subtitle and subtitle are distinct entries under the reward_card_about_cashback_
	 * prefix, one value apart, with title following them.
	 */
	public static int zallelix_reward_card_about_cashback_short_subtitle = 2132020290;

	public static int zallelix_reward_card_about_cashback_subtitle = 2132020291;

	public static int zallelix_reward_card_about_cashback_title = 2132020292;

	public static int zallelix_reward_card_about_subscription_subtitle = 2132020293;

	public static int zallelix_reward_card_about_subscription_title = 2132020294;

	public static int zallelix_reward_monthly_reward_value_subtitle = 2132020295;

	public static int zallelix_reward_subscription_switch_click_title = 2132020296;

	public static int zallelix_reward_subtitle = 2132020297;

	public static int zallelix_reward_title = 2132020298;

	public static int zallelix_reward_value_reward_placeholder = 2132020299;

	public static int zallelix_search_cancel_button_text = 2132020300;

	public static int zallelix_search_empty_message = 2132020301;

	public static int zallelix_search_hint_title = 2132020302;

	/**
	 * This is the last field: its value, 2132020303, is 73 above the first, which matches 74
	 * fields in all.
	 */
	public static int zallelix_subscription_deeplink_url = 2132020303;

}
