/*
 * Holds seventy-one named int identifiers as public static fields whose values climb by one in the
 * same alphabetical order as the names. Code reaches an entry only through its field name, so
 * renaming a field means changing every reader. Because none of the fields is final, any code can
 * reassign one at run time, and later readers then see the new value instead of the one written
 * here.
 */
package app.resources7;

public abstract class StringIds {
  /**
   * The first four entries share the automatic_template prefix: a create title and a view title,
   * each with a matching error entry, at 2132027795 through 2132027798.
   */
  public static int valnodex_v2_automatic_template_create_title = 2132027795;

  public static int valnodex_v2_automatic_template_error_create = 2132027796;

  public static int valnodex_v2_automatic_template_error_view = 2132027797;

  public static int valnodex_v2_automatic_template_view_title = 2132027798;

  /**
   * bank sorts before bank_search and banks_error_*, because the underscore sorts before the
   * letter s, which keeps the values ascending along with the names.
   */
  public static int valnodex_v2_bank = 2132027799;

  public static int valnodex_v2_bank_search = 2132027800;

  public static int valnodex_v2_banks_error_subtitle = 2132027801;

  public static int valnodex_v2_banks_error_title = 2132027802;

  public static int valnodex_v2_banks_error_transfer_by_card = 2132027803;

  public static int valnodex_v2_banks_loading = 2132027804;

  public static int valnodex_v2_banks_search_error = 2132027805;

  /**
   * Each value is the one before plus one, so this twelfth entry is 2132027795 + 11 = 2132027806.
   */
  public static int valnodex_v2_button_close = 2132027806;

  public static int valnodex_v2_button_go_to_settings = 2132027807;

  public static int valnodex_v2_button_retry = 2132027808;

  public static int valnodex_v2_button_transfer = 2132027809;

  public static int valnodex_v2_by_card = 2132027810;

  public static int valnodex_v2_by_phone = 2132027811;

  public static int valnodex_v2_by_phone_new = 2132027812;

  public static int valnodex_v2_calculator_popover_description = 2132027813;

  public static int valnodex_v2_commission_is = 2132027814;

  public static int valnodex_v2_copied_recently = 2132027815;

  public static int valnodex_v2_default_bank = 2132027816;

  public static int valnodex_v2_error_417_commission = 2132027817;

  public static int valnodex_v2_error_init_transfer = 2132027818;

  public static int valnodex_v2_error_repeat = 2132027819;

  public static int valnodex_v2_error_request_commission = 2132027820;

  /**
   * fast_sum_all sorts before the fastpay_error_* group because the underscore comes before the
   * letter p; LogoIds reuses the name valnodex_v2_fastpay_error for 2131231951.
   */
  public static int valnodex_v2_fast_sum_all = 2132027821;

  public static int valnodex_v2_fastpay_error_action_cancel = 2132027822;

  public static int valnodex_v2_fastpay_error_action_continue = 2132027823;

  public static int valnodex_v2_fastpay_error_subtitle = 2132027824;

  public static int valnodex_v2_fastpay_error_title = 2132027825;

  public static int valnodex_v2_find_bank = 2132027826;

  public static int valnodex_v2_finding_out_commission = 2132027827;

  public static int valnodex_v2_from = 2132027828;

  public static int valnodex_v2_from_account = 2132027829;

  /**
   * The five last_transfers_widget_* entries run from 2132027830 to 2132027834, one apart.
   */
  public static int valnodex_v2_last_transfers_widget_no_contacts_permission = 2132027830;

  public static int valnodex_v2_last_transfers_widget_sbp_transfers_not_allowed = 2132027831;

  public static int valnodex_v2_last_transfers_widget_search_title = 2132027832;

  public static int valnodex_v2_last_transfers_widget_to_myself = 2132027833;

  public static int valnodex_v2_last_transfers_widget_to_others = 2132027834;

  public static int valnodex_v2_main = 2132027835;

  public static int valnodex_v2_main_bank = 2132027836;

  public static int valnodex_v2_name_or_phone_number = 2132027837;

  public static int valnodex_v2_no_accounts = 2132027838;

  public static int valnodex_v2_no_banks_found_by_query = 2132027839;

  public static int valnodex_v2_no_commission = 2132027840;

  public static int valnodex_v2_no_contacts_by_query = 2132027841;

  public static int valnodex_v2_no_read_contacts_permission = 2132027842;

  public static int valnodex_v2_no_recipient_in_specific_bank_with_phone = 2132027843;

  public static int valnodex_v2_not_enough_to_transfer = 2132027844;

  public static int valnodex_v2_not_enough_to_transfer_commission = 2132027845;

  public static int valnodex_v2_otp_sign_error = 2132027846;

  public static int valnodex_v2_phone_transfer_not_configured = 2132027847;

  public static int valnodex_v2_provide_access = 2132027848;

  public static int valnodex_v2_recipient_not_found = 2132027849;

  public static int valnodex_v2_return_title = 2132027850;

  public static int valnodex_v2_sbp_limit_exceed = 2132027851;

  public static int valnodex_v2_searching_for_recipient = 2132027852;

  public static int valnodex_v2_success_screen_verifiable_done_button_title = 2132027853;

  public static int valnodex_v2_success_screen_verifiable_help_button_title = 2132027854;

  public static int valnodex_v2_to = 2132027855;

  public static int valnodex_v2_to_another_bank = 2132027856;

  public static int valnodex_v2_too_many_attempts_error = 2132027857;

  public static int valnodex_v2_transfer_error = 2132027858;

  /**
   * The four transfer_forbidden_* entries hold two button labels, a text and a title, at
   * 2132027859 through 2132027862.
   */
  public static int valnodex_v2_transfer_forbidden_button_allow = 2132027859;

  public static int valnodex_v2_transfer_forbidden_button_later = 2132027860;

  public static int valnodex_v2_transfer_forbidden_text = 2132027861;

  public static int valnodex_v2_transfer_forbidden_title = 2132027862;

  public static int valnodex_v2_transfer_limit_exceeded = 2132027863;

  public static int valnodex_v2_transfer_to_myself = 2132027864;

  /**
   * The last value, 2132027865, is 70 above the first, 2132027795, which matches 71 fields with no
   * gaps, so no two fields share a value.
   */
  public static int valnodex_v2_try_again = 2132027865;
}
