/*
 * Holds the integer resource id of the miles plural text.
 */
package account.details.ui;

public abstract class AccountDetailsPlurals {
   public static int account_details_v2_miles_plurals = 2131886080;
}
