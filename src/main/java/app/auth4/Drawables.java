/*
 * Holds four mutable static int constants named for SSO biometrics, NFC, notifications and
 * we-never-met drawables.
 */
package app.auth4;

public abstract class Drawables {
  public static int sso_iv_biometrics_setup = 2131231921;
  public static int sso_nfc_blocked = 2131231922;
  public static int sso_notifications_bell = 2131231923;
  public static int sso_we_never_met = 2131231924;
}
