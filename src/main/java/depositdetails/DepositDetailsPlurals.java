/*
 * Holds the Android plural resource id used for deposit detail day counts.
 */
package depositdetails;

public abstract class DepositDetailsPlurals {
    public static int deposit_details_days_plural = 0x7f120029;
}
