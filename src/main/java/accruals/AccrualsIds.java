/*
 * Holds two mutable public static int fields; neither is final, so uses read the current values at
 * run time.
 */
package accruals;

public abstract class AccrualsIds {
    public static int fmtContainer = 2131362787;
    public static int snackbarCompose = 2131364044;
}
