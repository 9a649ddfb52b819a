/*
 * Holds one fixed int identifier, set once when the class initializes.
 */
package app.quickactions.ui;

public abstract class QuickActionsDrawables {
    public static int quickactions_sbp_24_in_56;

    static {
        quickactions_sbp_24_in_56 = 2131231843;
    }
}
