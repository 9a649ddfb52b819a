/*
 * Integer resource ids for the account details screen's texts, such as action buttons,
 * certificates, banners, errors and operation labels. Each field is a public static int that is
 * not final, so any code can reassign it. Reading a field gives only the id, and the text itself
 * has to be resolved through Android resources.
 */
package account.details.ui;

public abstract class AccountDetailsStrings {
   public static int account_details_v2_account_actions_title = 2132017354;
   public static int account_details_v2_account_requisites_button_text = 2132017355;
   /**
    * Ids for the action button labels cover blocking all money, closing the account, ordering cash
    * or a certificate, renaming the account and the SBP-connected state.
    */
   public static int account_details_v2_action_button_block_all_money = 2132017356;
   public static int account_details_v2_action_button_close_account = 2132017357;
   public static int account_details_v2_action_button_order_cash = 2132017358;
   public static int account_details_v2_action_button_order_certificate = 2132017359;
   public static int account_details_v2_action_button_rename_account = 2132017360;
   public static int account_details_v2_action_button_sbp_connected = 2132017361;
   public static int account_details_v2_arrest_widget_button_text = 2132017362;
   public static int account_details_v2_arrest_widget_text = 2132017363;
   public static int account_details_v2_cashback_banner_error_message = 2132017364;
   /**
    * The certificate texts come as title and description pairs for an account without balance, for
    * the balance and for a transaction.
    */
   public static int account_details_v2_certificate_about_account_without_balance_title = 2132017365;
   public static int account_details_v2_certificate_about_account_without_description = 2132017366;
   public static int account_details_v2_certificate_about_balance_description = 2132017367;
   public static int account_details_v2_certificate_about_balance_title = 2132017368;
   public static int account_details_v2_certificate_about_transaction_description = 2132017369;
   public static int account_details_v2_certificate_about_transaction_title = 2132017370;
   public static int account_details_v2_commission_button_text = 2132017371;
   /**
    * The load error text sits next to the retry button label further down.
    */
   public static int account_details_v2_error_load_account_text = 2132017372;
   public static int account_details_v2_exchange = 2132017373;
   public static int account_details_v2_miles_banner_text = 2132017374;
   public static int account_details_v2_miles_title = 2132017375;
   public static int account_details_v2_open_card_text = 2132017376;
   /**
    * The pay, top-up, transfer and exchange labels are the operation texts.
    */
   public static int account_details_v2_pay = 2132017377;
   public static int account_details_v2_retry_button_text = 2132017378;
   public static int account_details_v2_semantics_small_card = 2132017379;
   public static int account_details_v2_tariffs_and_limits_button_text = 2132017380;
   public static int account_details_v2_tariffs_pdf_title = 2132017381;
   public static int account_details_v2_top_up = 2132017382;
   public static int account_details_v2_transfer = 2132017383;
}
