/*
 * Integer resource ids for the tax deduction texts: amount, the details and retry buttons, the
 * error, the navigation bar and the transactions list.
 */
package taxdeduction;

public abstract class TaxDeductionStrings {
   public static int tax_deduction_amount_subtitle = 2132027428;
   public static int tax_deduction_amount_title = 2132027429;
   public static int tax_deduction_details_button = 2132027430;
   public static int tax_deduction_error_title = 2132027431;
   public static int tax_deduction_nav_bar_subtitle = 2132027432;
   public static int tax_deduction_nav_bar_title = 2132027433;
   public static int tax_deduction_retry_button = 2132027434;
   /**
    * The transactions list and its navigation bar each have a title and subtitle pair.
    */
   public static int tax_deduction_transactions_list_subtitle = 2132027435;
   public static int tax_deduction_transactions_list_title = 2132027436;
   public static int tax_deduction_transactions_nav_bar_subtitle = 2132027437;
   public static int tax_deduction_transactions_nav_bar_title = 2132027438;
}
