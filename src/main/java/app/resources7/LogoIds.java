/*
 * Holds five named int identifiers with consecutive values; the first name also appears in
 * StringIds, bound to a different value.
 */
package app.resources7;

public abstract class LogoIds {
  public static int valnodex_v2_fastpay_error = 2131231951;

  public static int valnodex_v2_icv_logo_raif = 2131231952;

  public static int valnodex_v2_icv_logo_sberbank = 2131231953;

  public static int valnodex_v2_icv_logo_sbp_small = 2131231954;

  public static int valnodex_v2_icv_vienna_clear_16_color_with_black_cross = 2131231955;
}
