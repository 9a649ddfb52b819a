/*
 * Groups string identifiers as public static int fields whose values run consecutively from
 * 2132021180 to 2132021192, one per name in alphabetical order. The fields are not final, so code
 * elsewhere can reassign them and later reads see the change.
 */
package valsarel.api;

public abstract class StringRes2 {
	public static int lanvanex_benefits_banner = 2132021180;
	public static int lanvanex_benefits_button = 2132021181;
	public static int lanvanex_benefits_info_01 = 2132021182;
	public static int lanvanex_benefits_info_02 = 2132021183;
	public static int lanvanex_benefits_info_03 = 2132021184;
	public static int lanvanex_benefits_title = 2132021185;
	public static int lanvanex_issue_a_card = 2132021186;
	public static int lanvanex_loaner_requirements = 2132021187;
	public static int lanvanex_open_card_tariff = 2132021188;
	public static int lanvanex_open_card_tittle = 2132021189;
	public static int lanvanex_required_documents = 2132021190;
	public static int lanvanex_tariff = 2132021191;
	public static int lanvanex_terms_of_service = 2132021192;
}
