/*
 * Holds the single view id fmtContainer in a reassignable static int.
 */
package app.biometrics.auth;

public abstract class FmtContainerIds {
    public static int fmtContainer = 2131362787;
}
