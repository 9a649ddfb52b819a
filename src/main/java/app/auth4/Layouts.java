/*
 * Holds two mutable static int constants, sso_act_auth and sso_fmt_seamless_auth.
 */
package app.auth4;

public abstract class Layouts {
  public static int sso_act_auth = 2131559218;
  public static int sso_fmt_seamless_auth = 2131559219;
}
