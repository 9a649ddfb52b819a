/*
 * Holds ten non-final static int values under drawable-style names, so any code can reassign them.
 * The values run from 2131231826 to 2131231835 with none repeated: the tellarex names, taken
 * alphabetically, get 826 to 833, and the two propositiondetails names get 834 and 835.
 */
package app.component;

public abstract class DrawableRes2 {
  public static int propositiondetails_bg_rounded_8_top_alt_primary = 2131231834;

  public static int propositiondetails_bg_rounded_8_top_alt_tertiary = 2131231835;

  public static int tellarex_common_placeholder = 2131231829;

  public static int tellarex_icv_done_round_geneva_100 = 2131231832;

  public static int tellarex_ic_portfolio_dot = 2131231830;

  public static int tellarex_bg_uni_offer_proportions = 2131231828;

  public static int tellarex_icv_arrow_back = 2131231831;

  public static int tellarex_bg_cornered_top = 2131231827;

  public static int tellarex_bg_bottom_overlay = 2131231826;

  public static int tellarex_toolbargradient_bg = 2131231833;
}
