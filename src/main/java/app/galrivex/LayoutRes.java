/*
 * Lists layout resource ids from the generated R class as static int fields, one per layout, so
 * other code refers to them through this holder. The values are copied at class initialization and
 * the fields stay writable, so every read returns whatever was last stored.
 */
package app.galrivex;

public abstract class LayoutRes {
    static public int brinenor_order_type_switcher_item = R.layout.brinenor_order_type_switcher_item;
    static public int brinenor_order_commission_item = R.layout.brinenor_order_commission_item;
    static public int brinenor_account_item = R.layout.brinenor_account_item;
    static public int brinenor_order_details_state_view = R.layout.brinenor_order_details_state_view;
    static public int brinenor_market_price_item = R.layout.brinenor_market_price_item;
    static public int brinenor_order_create_fmt = R.layout.brinenor_order_create_fmt;
    static public int brinenor_order_details_cylafen_fmt = R.layout.brinenor_order_details_cylafen_fmt;
    static public int brinenor_item_limit_order_time = R.layout.brinenor_item_limit_order_time;
    /**
     * Names here follow two orders, with _fmt at the end or brinenor_fmt_ at the start. Both
     * orders appear in this class, so search for each form when renaming.
     */
    static public int brinenor_fmt_bottom_details = R.layout.brinenor_fmt_bottom_details;
    static public int brinenor_view_restriction_full = R.layout.brinenor_view_restriction_full;
    static public int brinenor_edit_item = R.layout.brinenor_edit_item;
    static public int brinenor_item_orders_title = R.layout.brinenor_item_orders_title;
    /**
     * brinenor_item_history_header_details_skeleton is a separate layout from
     * brinenor_item_history_details_skeleton further down.
     */
    static public int brinenor_item_history_header_details_skeleton = R.layout.brinenor_item_history_header_details_skeleton;
    static public int brinenor_fmt_events = R.layout.brinenor_fmt_events;
    static public int brinenor_item_cancel_button = R.layout.brinenor_item_cancel_button;
    static public int brinenor_orders_fmt = R.layout.brinenor_orders_fmt;
    /**
     * The fees dialog layout and the single fee item layout are separate ids.
     */
    static public int brinenor_order_fees_dialog_fmt = R.layout.brinenor_order_fees_dialog_fmt;
    static public int brinenor_order_fee_item = R.layout.brinenor_order_fee_item;
    static public int brinenor_item_empty_orders = R.layout.brinenor_item_empty_orders;
    static public int brinenor_item_primary_button = R.layout.brinenor_item_primary_button;
    static public int brinenor_item_otc_price = R.layout.brinenor_item_otc_price;
    /**
     * The brinenor_item_history_details_ entries run from here to the end of the class, and
     * subtitle, skeleton, title, divider_v2, icon, cell and amount each have their own layout.
     */
    static public int brinenor_item_history_details_subtitle = R.layout.brinenor_item_history_details_subtitle;
    static public int brinenor_item_history_details_skeleton = R.layout.brinenor_item_history_details_skeleton;
    static public int brinenor_item_history_details_title = R.layout.brinenor_item_history_details_title;
    static public int brinenor_item_history_details_divider_v2 = R.layout.brinenor_item_history_details_divider_v2;
    static public int brinenor_item_history_details_icon = R.layout.brinenor_item_history_details_icon;
    static public int brinenor_item_history_details_cell = R.layout.brinenor_item_history_details_cell;
    static public int brinenor_item_history_details_amount = R.layout.brinenor_item_history_details_amount;
}
