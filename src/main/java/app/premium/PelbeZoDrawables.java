/*
 * Holds integer resource identifiers for the module's two drawables.
 */
package app.premium;

public abstract class PelbeZoDrawables {
    public static int pelbezo_banner = 2131231789;
    public static int pelbezo_illustration = 2131231790;
}
