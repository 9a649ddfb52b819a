/*
 * Holds string resource ids for the fund and strategy catalogs. They cover catalog titles and
 * subtitles, empty-view texts for both lists, fund item hints, the show-all button label, and the
 * strategy list headings, including the profitability period.
 */
package app.storefront.res;

public abstract class StringIds {
    /**
     * The values run consecutively from 2132025820 to 2132025835 in the same order as the names.
     */
    public static int dordelia_fund_list_empty_view_button_text = 2132025820;
    public static int dordelia_fund_list_empty_view_subtitle = 2132025821;
    public static int dordelia_fund_list_empty_view_title = 2132025822;
    public static int dordelia_funds_catalog_subtitle_text = 2132025823;
    public static int dordelia_funds_catalog_title_text = 2132025824;
    public static int dordelia_item_fund_profitability_hint_text = 2132025825;
    public static int dordelia_item_fund_show_all_button_text = 2132025826;
    public static int dordelia_item_fund_title_hint_text = 2132025827;
    public static int dordelia_item_strategy_list_profitability_period_title = 2132025828;
    public static int dordelia_item_strategy_list_subtitle = 2132025829;
    public static int dordelia_item_strategy_list_title = 2132025830;
    public static int dordelia_strategies_catalog_iia_title_text = 2132025831;
    public static int dordelia_strategies_catalog_tm_title_text = 2132025832;
    public static int dordelia_strategy_list_empty_view_button_text = 2132025833;
    public static int dordelia_strategy_list_empty_view_subtitle = 2132025834;
    public static int dordelia_strategy_list_empty_view_title = 2132025835;
}
