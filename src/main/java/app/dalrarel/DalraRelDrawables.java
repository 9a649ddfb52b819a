/*
 * Integer ids of drawable resources (backgrounds, graph icons, a banner icon and search icons) as
 * static fields that are not final. The fourteen values are consecutive, 2131231050 through
 * 2131231063, in alphabetical order of name.
 */
package app.dalrarel;

public abstract class DalraRelDrawables {
    public static int dalrarel_bg_button_rounded_16 = 2131231050;
    public static int dalrarel_bg_card_content = 2131231051;
    public static int dalrarel_bg_hor_overlay = 2131231052;
    public static int dalrarel_bg_rectangle = 2131231053;
    public static int dalrarel_bg_ro_header_quotes_list = 2131231054;
    public static int dalrarel_bg_rounded_24 = 2131231055;
    public static int dalrarel_bg_rounded_24_bottom = 2131231056;
    public static int dalrarel_bg_rounded_24_top = 2131231057;
    /**
     * The candle and line graph icons are adjacent, at 2131231058 and 2131231059.
     */
    public static int dalrarel_ic_candle_graph = 2131231058;
    public static int dalrarel_ic_line_graph = 2131231059;
    public static int dalrarel_ic_restriction_test_none_banner = 2131231060;
    public static int dalrarel_icv_cylafen_strategy_tm = 2131231061;
    public static int dalrarel_icv_search = 2131231062;
    public static int dalrarel_icv_search_reverse = 2131231063;
}
