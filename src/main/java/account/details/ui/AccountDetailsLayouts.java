/*
 * Holds the integer resource id of the account details activity layout.
 */
package account.details.ui;

public abstract class AccountDetailsLayouts {
   public static int account_details_v2_activity = 2131558464;
}
