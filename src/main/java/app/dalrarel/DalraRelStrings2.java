/*
 * Holds int identifiers for the text of the broker quotes screens: candle date patterns, chart
 * messages, bond and coupon detail labels, rating levels, tab titles, favourite, search and sort
 * messages. There are 137 fields with values running from 2132019111 to 2132019247, each exactly
 * one above the field before it. The IDs follow the lexicographic order of the field names, not
 * the order in which texts appear on screen. The class is abstract and has only static members, so
 * it is used through its fields, never through instances. The fields are public and not final, so
 * any code can reassign them.
 */
package app.dalrarel;

// Resource container: string resource IDs for broker quotes screens
public abstract class DalraRelStrings2 {
  /**
   * Four candle-detail date formats (full, medium, simple and simple short) take IDs 2132019111 to
   * 2132019114.
   */
  public static int dalrarel_candle_details_full_date_pattern = 2132019111;

  public static int dalrarel_candle_details_medium_date_pattern = 2132019112;

  public static int dalrarel_candle_details_simple_date_pattern = 2132019113;

  public static int dalrarel_candle_details_simple_short_date_pattern = 2132019114;

  /**
   * The empty and error messages for the chart sit next to a shared refresh label, at IDs
   * 2132019115 to 2132019117.
   */
  public static int dalrarel_chart_empty_message = 2132019115;

  public static int dalrarel_chart_error = 2132019116;

  public static int dalrarel_common_refresh = 2132019117;

  /**
   * Bond detail labels start here and run to dalrarel_details_bond_subordinated at 2132019145,
   * which makes 28 IDs in one block.
   */
  public static int dalrarel_details_bond_call_date_title = 2132019118;

  public static int dalrarel_details_bond_call_maturity = 2132019119;

  /**
   * The fixed and float coupon values get lower IDs than the coupon type title at 2132019122,
   * because their names sort before it.
   */
  public static int dalrarel_details_bond_coupon_fixed_type = 2132019120;

  public static int dalrarel_details_bond_coupon_float_type = 2132019121;

  public static int dalrarel_details_bond_coupon_type = 2132019122;

  public static int dalrarel_details_bond_currency_payment = 2132019123;

  public static int dalrarel_details_bond_date_call_option = 2132019124;

  public static int dalrarel_details_bond_days_to_maturity = 2132019125;

  public static int dalrarel_details_bond_days_to_offer = 2132019126;

  public static int dalrarel_details_bond_details_lot_price = 2132019127;

  /**
   * "no" sorts before "yes", so it gets the lower ID: 2132019128 against 2132019129.
   */
  public static int dalrarel_details_bond_details_no = 2132019128;

  public static int dalrarel_details_bond_details_yes = 2132019129;

  public static int dalrarel_details_bond_face_value = 2132019130;

  public static int dalrarel_details_bond_has_amortization = 2132019131;

  public static int dalrarel_details_bond_has_variable_nominal = 2132019132;

  public static int dalrarel_details_bond_issue_date = 2132019133;

  public static int dalrarel_details_bond_issue_face_value = 2132019134;

  public static int dalrarel_details_bond_lot_cost_subtitle = 2132019135;

  public static int dalrarel_details_bond_maturity = 2132019136;

  public static int dalrarel_details_bond_maturity_date_title = 2132019137;

  public static int dalrarel_details_bond_maturity_offer = 2132019138;

  public static int dalrarel_details_bond_nkd = 2132019139;

  public static int dalrarel_details_bond_offer_date = 2132019140;

  public static int dalrarel_details_bond_offer_date_title = 2132019141;

  public static int dalrarel_details_bond_offer_maturity = 2132019142;

  public static int dalrarel_details_bond_profit_title = 2132019143;

  public static int dalrarel_details_bond_rating = 2132019144;

  public static int dalrarel_details_bond_subordinated = 2132019145;

  /**
   * Chart detail titles for buy trade, price, sell trade and trades count take IDs 2132019146 to
   * 2132019149.
   */
  public static int dalrarel_details_chart_buy_trade_title = 2132019146;

  public static int dalrarel_details_chart_price_title = 2132019147;

  public static int dalrarel_details_chart_sell_trade_title = 2132019148;

  public static int dalrarel_details_chart_trades_count_title = 2132019149;

  /**
   * The coupon block runs from 2132019150 to 2132019162. It holds 13 IDs, including the error
   * title, description and button and the past and future tabs.
   */
  public static int dalrarel_details_coupon_coupons_title = 2132019150;

  public static int dalrarel_details_coupon_date_title = 2132019151;

  public static int dalrarel_details_coupon_disclaimer = 2132019152;

  public static int dalrarel_details_coupon_error_button_title = 2132019153;

  public static int dalrarel_details_coupon_error_description = 2132019154;

  public static int dalrarel_details_coupon_error_title = 2132019155;

  public static int dalrarel_details_coupon_offer_date = 2132019156;

  public static int dalrarel_details_coupon_offer_date_bottom_sheet_title = 2132019157;

  public static int dalrarel_details_coupon_offer_date_title = 2132019158;

  public static int dalrarel_details_coupon_paid_count_title = 2132019159;

  public static int dalrarel_details_coupon_tab_future = 2132019160;

  public static int dalrarel_details_coupon_tab_past = 2132019161;

  public static int dalrarel_details_coupon_title = 2132019162;

  public static int dalrarel_details_expand_less = 2132019163;

  public static int dalrarel_details_expand_more = 2132019164;

  /**
   * Lot count and lot price labels take IDs 2132019165 to 2132019168.
   */
  public static int dalrarel_details_in_lot_count = 2132019165;

  public static int dalrarel_details_in_lot_count_currency = 2132019166;

  public static int dalrarel_details_lot_count = 2132019167;

  public static int dalrarel_details_lot_price_amount = 2132019168;

  public static int dalrarel_details_market = 2132019169;

  public static int dalrarel_details_profitability_calculator = 2132019170;

  /**
   * The rating IDs are in name order, not rank order: high 2132019171, highest 2132019172, low
   * 2132019173, lowest 2132019174, medium 2132019175. A higher ID therefore says nothing about a
   * higher rating.
   */
  public static int dalrarel_details_rating_high = 2132019171;

  public static int dalrarel_details_rating_highest = 2132019172;

  public static int dalrarel_details_rating_low = 2132019173;

  public static int dalrarel_details_rating_lowest = 2132019174;

  public static int dalrarel_details_rating_medium = 2132019175;

  /**
   * The market tab titles dma (2132019176), moex (2132019181) and otc (2132019187) are not
   * adjacent, because other names sort between them.
   */
  public static int dalrarel_dma_tab_title = 2132019176;

  /**
   * The failure messages for favourites are here; the matching success messages come last, at
   * 2132019246 and 2132019247.
   */
  public static int dalrarel_failed_added_to_favorite = 2132019177;

  public static int dalrarel_failed_deleted_from_favorite = 2132019178;

  public static int dalrarel_filter_picker_button = 2132019179;

  public static int dalrarel_filter_picker_title = 2132019180;

  public static int dalrarel_moex_tab_title = 2132019181;

  /**
   * OTC info labels run from 2132019182 to 2132019186, with the two button titles first.
   */
  public static int dalrarel_otc_button_no_more_show_title = 2132019182;

  public static int dalrarel_otc_button_ok_title = 2132019183;

  public static int dalrarel_otc_info_description = 2132019184;

  public static int dalrarel_otc_info_title = 2132019185;

  public static int dalrarel_otc_price_header_text = 2132019186;

  public static int dalrarel_otc_tab_title = 2132019187;

  public static int dalrarel_pcs = 2132019188;

  /**
   * Quote screen tabs, buttons, description labels and portfolio labels run from 2132019189 to
   * 2132019208.
   */
  public static int dalrarel_quote_about_emitent_tab = 2132019189;

  public static int dalrarel_quote_about_fund_tab = 2132019190;

  public static int dalrarel_quote_buy_button = 2132019191;

  public static int dalrarel_quote_coupons_tab = 2132019192;

  public static int dalrarel_quote_depth_of_market_tab = 2132019193;

  public static int dalrarel_quote_description_error_subtitle = 2132019194;

  public static int dalrarel_quote_description_error_title = 2132019195;

  public static int dalrarel_quote_description_sector = 2132019196;

  public static int dalrarel_quote_description_site = 2132019197;

  public static int dalrarel_quote_description_year = 2132019198;

  public static int dalrarel_quote_first_buy_button = 2132019199;

  public static int dalrarel_quote_history_tab = 2132019200;

  public static int dalrarel_quote_main_tab = 2132019201;

  public static int dalrarel_quote_only_sell_button = 2132019202;

  public static int dalrarel_quote_portfolio_average = 2132019203;

  public static int dalrarel_quote_portfolio_plan = 2132019204;

  public static int dalrarel_quote_portfolio_plan_amount = 2132019205;

  public static int dalrarel_quote_review_tab = 2132019206;

  public static int dalrarel_quote_security_title = 2132019207;

  public static int dalrarel_quote_sell_button = 2132019208;

  public static int dalrarel_quotes_all_filter = 2132019209;

  public static int dalrarel_quotes_app_bar_title = 2132019210;

  public static int dalrarel_quotes_apply_sort = 2132019211;

  public static int dalrarel_quotes_bonds = 2132019212;

  /**
   * Chart interval labels are ordered as strings, so the 5 min label (2132019216) comes after 30
   * min (2132019215), and 240 min (2132019214) comes before both.
   */
  public static int dalrarel_quotes_chart_interval_15_min = 2132019213;

  public static int dalrarel_quotes_chart_interval_240_min = 2132019214;

  public static int dalrarel_quotes_chart_interval_30_min = 2132019215;

  public static int dalrarel_quotes_chart_interval_5_min = 2132019216;

  public static int dalrarel_quotes_chart_interval_60_min = 2132019217;

  public static int dalrarel_quotes_chart_interval_all = 2132019218;

  public static int dalrarel_quotes_chart_interval_day = 2132019219;

  public static int dalrarel_quotes_chart_interval_half_year = 2132019220;

  public static int dalrarel_quotes_chart_interval_month = 2132019221;

  public static int dalrarel_quotes_chart_interval_week = 2132019222;

  public static int dalrarel_quotes_chart_interval_year = 2132019223;

  public static int dalrarel_quotes_currency = 2132019224;

  public static int dalrarel_quotes_exchange_traded_funds = 2132019225;

  public static int dalrarel_quotes_fav = 2132019226;

  public static int dalrarel_quotes_fav_stub_subtitle = 2132019227;

  public static int dalrarel_quotes_fav_stub_title = 2132019228;

  public static int dalrarel_quotes_issuer_telvoro = 2132019229;

  public static int dalrarel_quotes_mutual_investment_funds = 2132019230;

  public static int dalrarel_quotes_per_lot = 2132019231;

  public static int dalrarel_quotes_show_list = 2132019232;

  /**
   * The ascending and descending sort labels are a pair, 2132019233 and 2132019234.
   */
  public static int dalrarel_quotes_sort_asc = 2132019233;

  public static int dalrarel_quotes_sort_desc = 2132019234;

  public static int dalrarel_quotes_stocks = 2132019235;

  public static int dalrarel_quotes_strategies_tm = 2132019236;

  public static int dalrarel_quotes_stub_subtitle = 2132019237;

  public static int dalrarel_quotes_tooltip_otc_subtitle = 2132019238;

  public static int dalrarel_quotes_tooltip_otc_title = 2132019239;

  public static int dalrarel_quotes_uif_profitability_one_year = 2132019240;

  /**
   * Search labels take IDs 2132019241 to 2132019243, and the no-broker stub is last of the three.
   */
  public static int dalrarel_search_show_more_button = 2132019241;

  public static int dalrarel_search_stub = 2132019242;

  public static int dalrarel_search_stub_no_broker = 2132019243;

  public static int dalrarel_sort_picker_title = 2132019244;

  public static int dalrarel_sort_placeholder = 2132019245;

  public static int dalrarel_success_added_to_favorite = 2132019246;

  /**
   * This is the highest ID in the class, 2132019247. A new name must fit the consecutive sequence
   * by its sort position.
   */
  public static int dalrarel_success_deleted_from_favorite = 2132019247;

}
