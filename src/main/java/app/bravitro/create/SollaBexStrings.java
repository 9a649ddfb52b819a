/*
 * Holds int identifiers for the texts of the create flow, one public static field per string name,
 * grouped by the prefix after digital_ruble_create_. The values are fixed in code, but the fields
 * are not final, so any code that can see them can reassign them.
 */
package app.bravitro.create;

public abstract class SollaBexStrings {
	/**
	 * The account and agreement entries come first, with separate link, more-info and open-site
	 * entries next to the agreement title and its continue action.
	 */
	public static int digital_ruble_create_account_linked = 2132021292;
	public static int digital_ruble_create_account_opened = 2132021293;
	public static int digital_ruble_create_agreement_conditions = 2132021294;
	public static int digital_ruble_create_agreement_continue = 2132021295;
	public static int digital_ruble_create_agreement_link = 2132021296;
	public static int digital_ruble_create_agreement_more_info = 2132021297;
	public static int digital_ruble_create_agreement_open_site = 2132021298;
	public static int digital_ruble_create_agreement_should_agree = 2132021299;
	public static int digital_ruble_create_agreement_title = 2132021300;
	/**
	 * The esia entries pair a title with a description for both the auth-failed and validate
	 * cases, and the validate info has its own link entry.
	 */
	public static int digital_ruble_create_esia_auth_failed_description = 2132021301;
	public static int digital_ruble_create_esia_auth_failed_title = 2132021302;
	public static int digital_ruble_create_esia_validate_description = 2132021303;
	public static int digital_ruble_create_esia_validate_info = 2132021304;
	public static int digital_ruble_create_esia_validate_info_link = 2132021305;
	public static int digital_ruble_create_esia_validate_title = 2132021306;
	public static int digital_ruble_create_guide_name = 2132021307;
	/**
	 * The onboarding entries hold title and subtitle pairs for the free and voluntarily items,
	 * plus next, tip, more-info and open-site entries and a link for more info.
	 */
	public static int digital_ruble_create_onboarding_description = 2132021308;
	public static int digital_ruble_create_onboarding_free_subtitle = 2132021309;
	public static int digital_ruble_create_onboarding_free_title = 2132021310;
	public static int digital_ruble_create_onboarding_more_info = 2132021311;
	public static int digital_ruble_create_onboarding_more_info_link = 2132021312;
	public static int digital_ruble_create_onboarding_next = 2132021313;
	public static int digital_ruble_create_onboarding_open_site = 2132021314;
	public static int digital_ruble_create_onboarding_tip = 2132021315;
	public static int digital_ruble_create_onboarding_voluntarily_subtitle = 2132021316;
	public static int digital_ruble_create_onboarding_voluntarily_title = 2132021317;
	/**
	 * The regulation name and link form a pair, and the setup entries cover details, error and the
	 * open-account action.
	 */
	public static int digital_ruble_create_regulation_link = 2132021318;
	public static int digital_ruble_create_regulation_name = 2132021319;
	public static int digital_ruble_create_setup_details = 2132021320;
	public static int digital_ruble_create_setup_error = 2132021321;
	public static int digital_ruble_create_setup_open_account = 2132021322;
}
