package app.investments.res;

/**
 * The ids run consecutively from 2131559151 to 2131559181, one per layout, in name order.
 */
public abstract class LayoutRes {
    public static int rcdetails_act = 2131559151;
    public static int rcdetails_fmt_fund_tabs = 2131559152;
    public static int rcdetails_fmt_fund_v2_tab_screen = 2131559153;
    public static int rcdetails_fmt_strategy_operations = 2131559154;
    public static int rcdetails_fmt_strategy_risk_info = 2131559155;
    public static int rcdetails_fmt_strategy_tab_screen = 2131559156;
    public static int rcdetails_fmt_strategy_tabs = 2131559157;
    public static int rcdetails_fmt_what_is_iia = 2131559158;
    public static int rcdetails_item_fund_details_chart_v2_component = 2131559159;
    public static int rcdetails_item_fund_details_named_value = 2131559160;
    public static int rcdetails_item_fund_details_text = 2131559161;
    public static int rcdetails_item_fund_details_title = 2131559162;
    public static int rcdetails_item_fund_documents_account = 2131559163;
    public static int rcdetails_item_fund_goal_widget = 2131559164;
    public static int rcdetails_item_fund_v2_details_profitability_named_value = 2131559165;
    public static int rcdetails_item_paging_state_error = 2131559166;
    public static int rcdetails_item_paging_state_loading = 2131559167;
    public static int rcdetails_item_portfolio_error = 2131559168;
    public static int rcdetails_item_portfolio_loader = 2131559169;
    public static int rcdetails_item_portfolio_open_iia_hint = 2131559170;
    public static int rcdetails_item_portfolio_open_iia_icon_detail_with_background = 2131559171;
    public static int rcdetails_item_portfolio_open_iia_strategy = 2131559172;
    public static int rcdetails_item_portfolio_open_iia_title = 2131559173;
    public static int rcdetails_item_strategy_about_fee = 2131559174;
    public static int rcdetails_item_strategy_operation = 2131559175;
    public static int rcdetails_item_strategy_operations_date_separator = 2131559176;
    public static int rcdetails_view_chart_v2_component = 2131559177;
    public static int rcdetails_view_common_chart_intervals = 2131559178;
    public static int rcdetails_view_common_chart_v2 = 2131559179;
    public static int rcdetails_view_fund_details_profitability = 2131559180;
    public static int rcdetails_view_strategy_dynamics_chart_v2_component = 2131559181;
}
