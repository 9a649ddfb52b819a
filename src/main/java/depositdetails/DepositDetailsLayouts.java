/*
 * Holds the Android layout resource id deposit_details_act as a static int.
 */
package depositdetails;

public abstract class DepositDetailsLayouts {
    public static int deposit_details_act = 0x7f0d0171;
}
