/*
 * Declares mutable public static int fields, one per name, on an abstract class that cannot be
 * constructed directly.
 */
package zennelio.bridge;

public abstract class LayoutResources {
    /**
     * The 26 values are consecutive, each one greater than the field above it, and the names
     * appear in alphabetical order. The first and last fields therefore bound the whole range.
     */
    public static int zennelio_fmt_bottom_details = 2131558529;
    public static int zennelio_fmt_history = 2131558530;
    public static int zennelio_fmt_history_details = 2131558531;
    public static int zennelio_item_details_action = 2131558532;
    public static int zennelio_item_empty_orders = 2131558533;
    public static int zennelio_item_history = 2131558534;
    public static int zennelio_item_history_details_amount = 2131558535;
    public static int zennelio_item_history_details_cell = 2131558536;
    public static int zennelio_item_history_details_divider = 2131558537;
    /**
     * A separate field with its own value, not an alias of the plain divider entry above.
     */
    public static int zennelio_item_history_details_divider_v2 = 2131558538;
    public static int zennelio_item_history_details_error = 2131558539;
    public static int zennelio_item_history_details_header_info = 2131558540;
    public static int zennelio_item_history_details_icon = 2131558541;
    public static int zennelio_item_history_details_named_value = 2131558542;
    public static int zennelio_item_history_details_skeleton = 2131558543;
    public static int zennelio_item_history_details_subtitle = 2131558544;
    public static int zennelio_item_history_details_title = 2131558545;
    public static int zennelio_item_history_details_trade = 2131558546;
    public static int zennelio_item_history_details_trades_skeleton = 2131558547;
    public static int zennelio_item_history_details_trades_title = 2131558548;
    public static int zennelio_item_history_group = 2131558549;
    public static int zennelio_item_history_group_alt_primary = 2131558550;
    public static int zennelio_item_history_header_details_skeleton = 2131558551;
    public static int zennelio_item_history_money = 2131558552;
    public static int zennelio_item_skeleton = 2131558553;
    public static int zennelio_item_skeleton_history = 2131558554;
}
