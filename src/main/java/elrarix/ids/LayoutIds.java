/*
 * Holds integer resource identifiers as public static int fields, one per name, which callers read
 * by field name rather than by value.
 */
package elrarix.ids;

public abstract class LayoutIds {
    /**
     * Values rise by one per field, from 2131558509 here to 2131558526 at the end, following the
     * alphabetical order of the names, so no two fields share an id.
     */
    public static int elrarix_account_picker_view = 2131558509;
    public static int elrarix_details_error_item = 2131558510;
    public static int elrarix_error_item = 2131558511;
    public static int elrarix_item_button_link = 2131558512;
    public static int elrarix_item_divider = 2131558513;
    public static int elrarix_item_suggest_callout = 2131558514;
    public static int elrarix_item_vienna_tabs = 2131558515;
    public static int elrarix_label_small_view = 2131558516;
    public static int elrarix_loading_item = 2131558517;
    public static int elrarix_message_item = 2131558518;
    public static int elrarix_price_item = 2131558519;
    public static int elrarix_search_empty_result_item = 2131558520;
    public static int elrarix_security_item = 2131558521;
    public static int elrarix_select_tariff_fmt = 2131558522;
    public static int elrarix_task_fragment = 2131558523;
    public static int elrarix_view_performace = 2131558524;
    public static int elrarix_view_portfolio_header = 2131558525;
    public static int elrarix_view_search_button = 2131558526;
}
