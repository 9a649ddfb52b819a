/*
 * Holds 22 non-final static int values under layout-style names, which any code can read or
 * reassign. Together they cover 2131559076 through 2131559097 once each, in alphabetical order of
 * name, with the 21 tellarex names taking 2131559076 to 2131559096.
 */
package app.component;

public abstract class LayoutRes2 {
  public static int tellarex_free_service_conditions = 2131559079;

  public static int tellarex_view_uni_offer_composition_item = 2131559095;

  public static int tellarex_item_uni_offer_text = 2131559089;

  public static int tellarex_item_uni_offer_portfolio = 2131559087;

  public static int tellarex_premium_description = 2131559092;

  public static int tellarex_view_pdf_loader = 2131559094;

  public static int tellarex_loan_redesigned_fmt = 2131559090;

  public static int tellarex_item_uni_offer_spacer = 2131559088;

  public static int tellarex_creditcard_fmt = 2131559077;

  public static int tellarex_item_uni_offer_numbered_list_item = 2131559086;

  public static int tellarex_premium_item = 2131559093;

  public static int tellarex_item_uni_offer_link = 2131559084;

  public static int tellarex_fmt_uni_offer = 2131559078;

  public static int tellarex_free_service_pb_item = 2131559080;

  public static int tellarex_item_uni_offer_feature = 2131559083;

  public static int tellarex_item_uni_offer_button = 2131559082;

  public static int tellarex_free_service_pd_item = 2131559081;

  /**
   * The only name without the tellarex prefix takes the top value, 2131559097, just after
   * tellarex_view_uni_offer_highlights_item at 2131559096.
   */
  public static int propositiondetails_ac = 2131559097;

  /**
   * As the first tellarex name alphabetically, this one has the lowest value, 2131559076.
   */
  public static int tellarex_common_fmt = 2131559076;

  public static int tellarex_premium = 2131559091;

  public static int tellarex_view_uni_offer_highlights_item = 2131559096;

  public static int tellarex_item_uni_offer_numbered_list = 2131559085;
}
