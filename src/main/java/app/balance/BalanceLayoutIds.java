/*
 * Holds one layout resource id as a non-final static int, so it can be reassigned at run time.
 */
package app.balance;

public abstract class BalanceLayoutIds {
    public static int balance_v2_balance_settings_activity = 2131558501;
}
