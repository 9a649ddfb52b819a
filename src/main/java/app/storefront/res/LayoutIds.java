/*
 * Holds layout resource ids for the activity, the catalog, fund list and strategy list screens,
 * and the fund, show-all, fund title and strategy items.
 */
package app.storefront.res;

public abstract class LayoutIds {
    public static int dordelia_act = 2131559133;
    public static int dordelia_fmt_catalog = 2131559134;
    public static int dordelia_fmt_fund_list = 2131559135;
    public static int dordelia_fmt_strategy_list = 2131559136;
    public static int dordelia_item_fund = 2131559137;
    public static int dordelia_item_fund_show_all = 2131559138;
    public static int dordelia_item_fund_title = 2131559139;
    public static int dordelia_item_strategy = 2131559140;
}
