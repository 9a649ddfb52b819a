/*
 * Holds integer identifiers for the a2d text entries as public static, non-final fields. Every
 * name starts with a2d_, and most continue with amount_ or draft_found_. The values rise by one
 * per field in declaration order, except for one step of two. Code reading these ids should use
 * each field by name.
 */
package app.a2d;

public abstract class StringRes2 {
   /**
    * The first value here is 2132017196, and each following field up to a2d_amount_transfer is one
    * higher.
    */
   public static int a2d_accounts_list_title = 2132017196;
   public static int a2d_amount_click_transfer_while_getting_commission = 2132017197;
   public static int a2d_amount_commission = 2132017198;
   public static int a2d_amount_common_error_button_text = 2132017199;
   public static int a2d_amount_common_error_status_description = 2132017200;
   public static int a2d_amount_empty_account_button_text = 2132017201;
   public static int a2d_amount_empty_accounts_description = 2132017202;
   public static int a2d_amount_error_balance_not_enough_with_commission = 2132017203;
   public static int a2d_amount_error_get_commission = 2132017204;
   public static int a2d_amount_first_step_load_error_button_title = 2132017205;
   public static int a2d_amount_first_step_load_error_description = 2132017206;
   public static int a2d_amount_from = 2132017207;
   public static int a2d_amount_limit_format = 2132017208;
   public static int a2d_amount_no_commission = 2132017209;
   public static int a2d_amount_quit_warning_message = 2132017210;
   public static int a2d_amount_to = 2132017211;
   public static int a2d_amount_to_description = 2132017212;
   public static int a2d_amount_toolbar_title = 2132017213;
   public static int a2d_amount_transfer = 2132017214;
   /**
    * This value is two above a2d_amount_transfer rather than one, so an id found by adding an
    * offset to another field would be wrong past this point.
    */
   public static int a2d_draft_found_description = 2132017216;
   public static int a2d_draft_found_open_draft_button_title = 2132017217;
   public static int a2d_draft_found_start_over_button_title = 2132017218;
   public static int a2d_draft_found_title = 2132017219;
   public static int a2d_repeat_requisites_error_subtitle = 2132017220;
   public static int a2d_success_screen_verifiable_done_button_title = 2132017221;
   public static int a2d_success_screen_verifiable_help_button_title = 2132017222;
   public static int a2d_transfer_via_requisites = 2132017223;
}
