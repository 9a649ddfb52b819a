/*
 * Integer string identifiers for the module, twenty-seven consecutive values from 2132019079 to
 * 2132019105. Fields are static and not final, so any code may reassign one and every later reader
 * gets the new value.
 */
package qualevex;

public abstract class QualaNorString {
    public static int qualanor_apply = 2132019079;
    public static int qualanor_asset_number = 2132019080;
    public static int qualanor_empty_button = 2132019081;
    public static int qualanor_empty_title = 2132019082;
    public static int qualanor_filter_header = 2132019083;
    /**
     * The three currency filter labels, euro, rub and usd, hold adjacent values 2132019084 to
     * 2132019086 in that order.
     */
    public static int qualanor_filter_in_euro = 2132019084;
    public static int qualanor_filter_in_rub = 2132019085;
    public static int qualanor_filter_in_usd = 2132019086;
    public static int qualanor_no_investments_button = 2132019087;
    public static int qualanor_no_investments_subtitle = 2132019088;
    public static int qualanor_no_investments_title = 2132019089;
    public static int qualanor_panel_analytics = 2132019090;
    public static int qualanor_panel_events = 2132019091;
    public static int qualanor_panel_new_fund = 2132019092;
    public static int qualanor_panel_refill = 2132019093;
    public static int qualanor_panel_withdraw = 2132019094;
    public static int qualanor_portfolio_error_button = 2132019095;
    public static int qualanor_portfolio_error_desc = 2132019096;
    public static int qualanor_portfolio_error_title = 2132019097;
    public static int qualanor_portfolio_hint_description = 2132019098;
    public static int qualanor_portfolio_hint_title = 2132019099;
    public static int qualanor_profitability_balance_empty = 2132019100;
    public static int qualanor_profitability_today = 2132019101;
    public static int qualanor_profitability_total = 2132019102;
    /**
     * This field breaks alphabetical order yet takes the next value after
     * qualanor_profitability_total, so values follow declaration order, not name order.
     */
    public static int qualanor_cylafen_open_iia_product = 2132019103;
    public static int qualanor_refill = 2132019104;
    public static int qualanor_withdraw = 2132019105;
}
