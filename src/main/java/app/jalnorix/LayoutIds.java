/*
 * Holds one public, non-final static int named blocking_accounts_close_activity.
 */
package app.jalnorix;

public abstract class LayoutIds {
    public static int blocking_accounts_close_activity = 2131558503;
}
