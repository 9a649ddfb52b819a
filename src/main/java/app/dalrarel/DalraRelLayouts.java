/*
 * Integer ids of layout resources as public static fields that are not final. The names are in
 * alphabetical order and each value is one more than the one before it, so the field at position
 * n, counting from zero, equals 2131558615 + n.
 */
package app.dalrarel;

public abstract class DalraRelLayouts {
    /**
     * The first value is 2131558615; the last, dalrarel_view_restriction, is 2131558615 + 40 =
     * 2131558655.
     */
    public static int dalrarel_act_full_screen_chart = 2131558615;
    /**
     * The three dalrarel_fmt_ layouts are 2131558616 to 2131558618, directly after the activity
     * layout.
     */
    public static int dalrarel_fmt_details = 2131558616;
    public static int dalrarel_fmt_details_recycler = 2131558617;
    public static int dalrarel_fmt_full_screen_chart = 2131558618;
    public static int dalrarel_hint_dialog_fmt = 2131558619;
    /**
     * The dalrarel_item_ layouts fill 25 consecutive values, 2131558620 through 2131558644.
     */
    public static int dalrarel_item_bond_main_details = 2131558620;
    public static int dalrarel_item_bottom_rounded_spacer = 2131558621;
    public static int dalrarel_item_chart_element_info = 2131558622;
    public static int dalrarel_item_chart_intervals = 2131558623;
    public static int dalrarel_item_chart_v2 = 2131558624;
    public static int dalrarel_item_description_error = 2131558625;
    public static int dalrarel_item_description_header = 2131558626;
    public static int dalrarel_item_description_shimmer = 2131558627;
    public static int dalrarel_item_disclaimer = 2131558628;
    public static int dalrarel_item_emitter_divider = 2131558629;
    public static int dalrarel_item_emitter_title = 2131558630;
    public static int dalrarel_item_error = 2131558631;
    public static int dalrarel_item_expanded_button = 2131558632;
    public static int dalrarel_item_fund_commission = 2131558633;
    public static int dalrarel_item_fund_tax = 2131558634;
    /**
     * The two iia shimmer layouts sit side by side at 2131558635 and 2131558636, just before the
     * general loading shimmer.
     */
    public static int dalrarel_item_iia_header_shimmer = 2131558635;
    public static int dalrarel_item_iia_item_shimmer = 2131558636;
    public static int dalrarel_item_loading_shimmer = 2131558637;
    public static int dalrarel_item_search_bottom_divider = 2131558638;
    public static int dalrarel_item_secondary_button = 2131558639;
    public static int dalrarel_item_security_description = 2131558640;
    public static int dalrarel_item_security_detail = 2131558641;
    public static int dalrarel_item_shimmer_group_title = 2131558642;
    public static int dalrarel_item_top_rounded_spacer = 2131558643;
    public static int dalrarel_item_traffic_light = 2131558644;
    /**
     * The four dalrarel_quotes_ layouts run from 2131558645 to 2131558648.
     */
    public static int dalrarel_quotes_fmt = 2131558645;
    public static int dalrarel_quotes_group_title_item = 2131558646;
    public static int dalrarel_quotes_search_fmt = 2131558647;
    public static int dalrarel_quotes_stub = 2131558648;
    public static int dalrarel_search_stub_item = 2131558649;
    public static int dalrarel_search_view = 2131558650;
    public static int dalrarel_securities_loadding_item = 2131558651;
    public static int dalrarel_select_currency_item = 2131558652;
    /**
     * dalrarel_sort_select_fmt is 2131558653, the last before the two dalrarel_view_ layouts at
     * 2131558654 and 2131558655.
     */
    public static int dalrarel_sort_select_fmt = 2131558653;
    public static int dalrarel_view_chart_type_swither = 2131558654;
    public static int dalrarel_view_restriction = 2131558655;
}
