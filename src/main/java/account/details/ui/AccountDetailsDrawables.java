/*
 * Holds the integer resource id of the account details SBP icon drawable.
 */
package account.details.ui;

public abstract class AccountDetailsDrawables {
   public static int account_details_v2_icon_sbp = 2131230905;
}
