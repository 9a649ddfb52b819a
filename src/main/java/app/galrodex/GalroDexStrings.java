/*
 * Holds thirty integer string identifiers as public, non-final static fields, so any code that
 * assigns one changes what every later reader sees.
 */
package app.galrodex;

public abstract class GalroDexStrings {
	/**
	 * The first twenty-six fields share the galrodex prefix and run consecutively, one per field,
	 * from 2132027332 to 2132027357 in alphabetical name order.
	 */
	public static int galrodex_benefit_connect_insurance_error_message = 2132027332;

	public static int galrodex_benefit_details_error_title = 2132027333;

	public static int galrodex_button_activate = 2132027334;

	public static int galrodex_button_cancel = 2132027335;

	public static int galrodex_choose_account_tooltip = 2132027336;

	public static int galrodex_error_button = 2132027337;

	public static int galrodex_error_loading_commission_account_text = 2132027338;

	public static int galrodex_error_loading_commission_account_title = 2132027339;

	public static int galrodex_error_prolongation = 2132027340;

	public static int galrodex_error_title = 2132027341;

	public static int galrodex_load_accounts_list_error = 2132027342;

	public static int galrodex_manage_subscription_error_title = 2132027343;

	public static int galrodex_save_account_error = 2132027344;

	public static int galrodex_stoped_button_title = 2132027345;

	public static int galrodex_stoped_message = 2132027346;

	public static int galrodex_subscription_in_profile_tooltip = 2132027347;

	public static int galrodex_success_activate_title = 2132027348;

	public static int galrodex_success_deactivate_title = 2132027349;

	public static int galrodex_success_next_payment_label = 2132027350;

	public static int galrodex_success_prolongation_button_title = 2132027351;

	public static int galrodex_success_prolongation_subtitle = 2132027352;

	public static int galrodex_success_prolongation_title = 2132027353;

	public static int galrodex_widget_ends_on = 2132027354;

	public static int galrodex_widget_error_button = 2132027355;

	public static int galrodex_widget_raif_subscription = 2132027356;

	public static int galrodex_widget_v2_error_text = 2132027357;

	/**
	 * Values jump here from 2132027357 to 2132027382, leaving 24 numbers that no field in this
	 * class holds. The last four fields again rise by one each, up to 2132027385.
	 */
	public static int subsctiptionraif_activate_details_error_message = 2132027382;

	public static int subsctiptionraif_cancel_details_back_button = 2132027383;

	public static int subsctiptionraif_cancel_details_error_message = 2132027384;

	public static int subsctiptionraif_cancel_details_unsubscripbe_button = 2132027385;
}
