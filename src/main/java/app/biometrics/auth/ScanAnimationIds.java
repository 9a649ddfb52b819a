/*
 * Holds one id, scan_animation, as a reassignable public static int.
 */
package app.biometrics.auth;

public abstract class ScanAnimationIds {
    public static int scan_animation = 2131951640;
}
