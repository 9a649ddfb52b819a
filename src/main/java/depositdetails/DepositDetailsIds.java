/*
 * Holds the Android resource id for the deposit details container view.
 */
package depositdetails;

public abstract class DepositDetailsIds {
    public static int container = 0x7f0a025d;
}
