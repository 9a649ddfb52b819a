/*
 * Holds 17 public static, non-final int fields named as string ids: sign-document URLs, error
 * texts, button labels and a support phone. Their values rise by one in name order, from
 * 2132025783 to 2132025799.
 */
package app.capital.resources;

/**
 * No field is final, so each is read at every use, and a runtime reassignment is seen by every
 * later reader.
 */
public abstract class CapitalStrings {
	public static int rcapitalcommon_account_sign_docs_url = 2132025783;
	public static int rcapitalcommon_bank_account_select_account_title = 2132025784;
	public static int rcapitalcommon_broker_account_sign_docs_url = 2132025785;
	public static int rcapitalcommon_chat_button_text = 2132025786;
	public static int rcapitalcommon_common_error_subtitle = 2132025787;
	public static int rcapitalcommon_common_error_title = 2132025788;
	public static int rcapitalcommon_common_internal_app_error = 2132025789;
	public static int rcapitalcommon_common_notification_error = 2132025790;
	public static int rcapitalcommon_common_percent_value = 2132025791;
	public static int rcapitalcommon_common_refresh = 2132025792;
	public static int rcapitalcommon_common_sign = 2132025793;
	public static int rcapitalcommon_common_sum = 2132025794;
	public static int rcapitalcommon_how_to_tax_deduction_button = 2132025795;
	public static int rcapitalcommon_legal_info_title = 2132025796;
	public static int rcapitalcommon_more_details = 2132025797;
	public static int rcapitalcommon_operations_docs_url = 2132025798;
	public static int rcapitalcommon_support_phone = 2132025799;
}
