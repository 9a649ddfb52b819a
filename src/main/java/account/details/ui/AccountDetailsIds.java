/*
 * Holds the integer resource id of the fragment container view.
 */
package account.details.ui;

public abstract class AccountDetailsIds {
   public static int fragment_container = 2131362818;
}
