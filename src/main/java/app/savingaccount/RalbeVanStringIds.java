/*
 * Holds thirteen public, non-final static int values with a ralbevan_ prefix, numbered 2132026481
 * to 2132026493.
 */
package app.savingaccount;

public abstract class RalbeVanStringIds {
   public static int ralbevan_arrest_widget_button_text = 2132026481;
   public static int ralbevan_arrest_widget_text = 2132026482;
   public static int ralbevan_close_account_item_title = 2132026483;
   public static int ralbevan_common_account_actions_title = 2132026484;
   public static int ralbevan_order_certificate_item_title = 2132026485;
   public static int ralbevan_rate_btn = 2132026486;
   public static int ralbevan_rename_item_title_v2 = 2132026487;
   public static int ralbevan_requisites_item_title_v2 = 2132026488;
   /**
    * The value 2132026489 falls between requisites and tariffs, so the numbers follow declaration
    * order rather than name order.
    */
   public static int ralbevan_zenlator_btn = 2132026489;
   public static int ralbevan_tariffs_item_title_v2 = 2132026490;
   public static int ralbevan_top_up_action = 2132026491;
   public static int ralbevan_transfer_action = 2132026492;
   public static int ralbevan_transfer_between_own_action = 2132026493;
}
