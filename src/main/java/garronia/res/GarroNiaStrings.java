/*
 * Integer resource IDs for the garronia text strings, one public static field per string. The 85
 * values are contiguous: they run from 2132020037 to 2132020121 and rise by one in alphabetical
 * order of the field names. The fields are not final, so they are not compile-time constants, and
 * code that uses them reads the field value at runtime instead of having the number inlined.
 */
package garronia.res;

public abstract class GarroNiaStrings {
  /**
   * The phone entry sorts first under the garronia_ prefix, so it has the lowest ID, 2132020037.
   */
  public static int garronia_bank_phone = 2132020037;

  /**
   * The card block state title, subtitle and button title take the consecutive IDs 2132020038 to
   * 2132020040.
   */
  public static int garronia_card_block_state_btn_title = 2132020038;

  public static int garronia_card_block_state_subtitle = 2132020039;

  public static int garronia_card_block_state_title = 2132020040;

  public static int garronia_card_close_description = 2132020041;

  public static int garronia_card_close_error = 2132020042;

  public static int garronia_card_close_title = 2132020043;

  /**
   * The check_operations strings come in two parallel sets, plain and dispute, each with its own
   * title, description and primary and secondary button entries.
   */
  public static int garronia_check_operations_card_description = 2132020044;

  public static int garronia_check_operations_dispute_card_description = 2132020045;

  public static int garronia_check_operations_dispute_check_ops_to_dispute_message = 2132020046;

  public static int garronia_check_operations_dispute_primary_btn = 2132020047;

  public static int garronia_check_operations_dispute_secondary_btn = 2132020048;

  public static int garronia_check_operations_dispute_subtitle = 2132020049;

  public static int garronia_check_operations_dispute_title = 2132020050;

  public static int garronia_check_operations_primary_btn = 2132020051;

  public static int garronia_check_operations_secondary_btn = 2132020052;

  public static int garronia_check_operations_title = 2132020053;

  /**
   * The code word screen strings occupy 2132020054 through 2132020059.
   */
  public static int garronia_code_word_button_approve = 2132020054;

  public static int garronia_code_word_button_do_not_remember = 2132020055;

  public static int garronia_code_word_enter_code_word_to_continue = 2132020056;

  public static int garronia_code_word_input_placeholder = 2132020057;

  public static int garronia_code_word_screen_subtitle = 2132020058;

  public static int garronia_code_word_screen_title = 2132020059;

  /**
   * The do_not_remember bottom entries are a trio of title, subtitle and primary button title.
   */
  public static int garronia_do_not_remember_bottom_primary_btn_title = 2132020060;

  public static int garronia_do_not_remember_bottom_subtitle = 2132020061;

  public static int garronia_do_not_remember_bottom_title = 2132020062;

  /**
   * The onboarding strings split by case: approve_single_op, multiple_op, single_op, error and
   * generic. Choosing which variant to show is left to the callers.
   */
  public static int garronia_onboarding_approve_single_op_btn_my_operation = 2132020063;

  public static int garronia_onboarding_approve_single_op_btn_not_my_operation = 2132020064;

  public static int garronia_onboarding_approve_single_op_title = 2132020065;

  public static int garronia_onboarding_approve_single_op_verification_fail_title = 2132020066;

  public static int garronia_onboarding_btn_check_operation_title = 2132020067;

  public static int garronia_onboarding_btn_title = 2132020068;

  public static int garronia_onboarding_bullet_1_text = 2132020069;

  public static int garronia_onboarding_bullet_2_text = 2132020070;

  public static int garronia_onboarding_date_today = 2132020071;

  public static int garronia_onboarding_error_button_go_to_main_screen_title = 2132020072;

  public static int garronia_onboarding_error_can_not_load_subtitle = 2132020073;

  public static int garronia_onboarding_error_can_not_load_title = 2132020074;

  /**
   * The multiple_op bullets exist twice, once for one card and once for multiple cards, as
   * separate fields with separate IDs.
   */
  public static int garronia_onboarding_multiple_op_bullet_2_with_multiple_card_text = 2132020075;

  public static int garronia_onboarding_multiple_op_bullet_2_with_one_card_text = 2132020076;

  public static int garronia_onboarding_multiple_op_title = 2132020077;

  public static int garronia_onboarding_multiple_op_verification_fail_title = 2132020078;

  public static int garronia_onboarding_multiple_op_with_multiple_card_bullet_1_text = 2132020079;

  public static int garronia_onboarding_multiple_op_with_one_card_bullet_1_text = 2132020080;

  public static int garronia_onboarding_single_op_bullet_1_text = 2132020081;

  public static int garronia_onboarding_single_op_bullet_2_text = 2132020082;

  public static int garronia_onboarding_title = 2132020083;

  /**
   * The result strings start here and run to the end of the class. Separator entries sit at
   * 2132020084 and 2132020121.
   */
  public static int garronia_result_but_separator = 2132020084;

  public static int garronia_result_by_phone_btn_title = 2132020085;

  public static int garronia_result_by_phone_subtitle = 2132020086;

  public static int garronia_result_by_phone_title = 2132020087;

  /**
   * The card_blocked results distinguish closing from reissuing, with a separate single_to_reissue
   * pair.
   */
  public static int garronia_result_card_blocked_close_subtitle = 2132020088;

  public static int garronia_result_card_blocked_close_title = 2132020089;

  public static int garronia_result_card_blocked_single_to_reissue_subtitle = 2132020090;

  public static int garronia_result_card_blocked_single_to_reissue_title = 2132020091;

  public static int garronia_result_card_blocked_to_reissue_title = 2132020092;

  public static int garronia_result_card_close_btn_title = 2132020093;

  public static int garronia_result_card_closed_btn_title = 2132020094;

  public static int garronia_result_card_closed_deeplink_btn_title = 2132020095;

  public static int garronia_result_card_closed_deeplink_multiple_btn_title = 2132020096;

  public static int garronia_result_card_closed_deeplink_multiple_subtitle = 2132020097;

  public static int garronia_result_card_closed_deeplink_multiple_title = 2132020098;

  public static int garronia_result_card_closed_deeplink_subtitle = 2132020099;

  public static int garronia_result_card_closed_deeplink_title = 2132020100;

  /**
   * The two closed-card info lines are consecutive IDs, 2132020101 and 2132020102.
   */
  public static int garronia_result_card_closed_info1 = 2132020101;

  public static int garronia_result_card_closed_info2 = 2132020102;

  public static int garronia_result_card_closed_title = 2132020103;

  public static int garronia_result_card_go_to_cards_btn_title = 2132020104;

  public static int garronia_result_card_reissue_btn_title = 2132020105;

  /**
   * The card_unblocked group is the largest, with 15 entries from 2132020106 to 2132020120. Title,
   * subtitle and money_safety subtitle each have a singular field and a plural field.
   */
  public static int garronia_result_card_unblocked_bank_action_unblocked = 2132020106;

  public static int garronia_result_card_unblocked_btn_title = 2132020107;

  public static int garronia_result_card_unblocked_client_action_had_to_close = 2132020108;

  public static int garronia_result_card_unblocked_client_action_must_close = 2132020109;

  public static int garronia_result_card_unblocked_client_action_must_reissue = 2132020110;

  public static int garronia_result_card_unblocked_money_safety_plural_subtitle = 2132020111;

  public static int garronia_result_card_unblocked_money_safety_subtitle = 2132020112;

  public static int garronia_result_card_unblocked_need_to_close_bullet_can_use_card_title = 2132020113;

  public static int garronia_result_card_unblocked_need_to_close_bullet_reissue_tip_title = 2132020114;

  public static int garronia_result_card_unblocked_need_to_close_bullet_you_can_retry_title = 2132020115;

  public static int garronia_result_card_unblocked_open_new_card_btn_title = 2132020116;

  public static int garronia_result_card_unblocked_plural_subtitle = 2132020117;

  public static int garronia_result_card_unblocked_plural_title = 2132020118;

  public static int garronia_result_card_unblocked_subtitle = 2132020119;

  public static int garronia_result_card_unblocked_title = 2132020120;

  /**
   * The last-card-mask separator holds the highest ID in the block, 2132020121.
   */
  public static int garronia_result_last_card_mask_separator = 2132020121;
}
