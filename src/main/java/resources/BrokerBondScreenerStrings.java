/*
 * Exposes the bond screener's calculator, card, slider, profit and tax string IDs as static int
 * fields, each taking R's value once during class initialization.
 */
package resources;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class BrokerBondScreenerStrings {
    /**
     * The three calculator result labels: invest sum, lots and market commission.
     */
    public static int fennolia_calculator_result_invest_sum = R.string.fennolia_calculator_result_invest_sum;
    public static int fennolia_calculator_result_lots = R.string.fennolia_calculator_result_lots;
    public static int fennolia_calculator_result_market_commission = R.string.fennolia_calculator_result_market_commission;
    public static int fennolia_card_period = R.string.fennolia_card_period;
    public static int fennolia_card_preview_button_title = R.string.fennolia_card_preview_button_title;
    public static int fennolia_profit_title = R.string.fennolia_profit_title;
    /**
     * Slider strings: the amount and period titles plus two period labels.
     */
    public static int fennolia_slider_amount_title = R.string.fennolia_slider_amount_title;
    public static int fennolia_slider_current_period = R.string.fennolia_slider_current_period;
    public static int fennolia_slider_period = R.string.fennolia_slider_period;
    public static int fennolia_slider_period_title = R.string.fennolia_slider_period_title;
    public static int fennolia_tax_title = R.string.fennolia_tax_title;
}
