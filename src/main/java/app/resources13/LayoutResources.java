/*
 * Holds four layout resource ids as mutable static ints, numbered consecutively in field order.
 */
package app.resources13;

public abstract class LayoutResources {
    public static int ui_v2_bottomsheet_dragger = 2131559258;
    public static int ui_v2_filter_view = 2131559259;
    public static int ui_v2_fmt_item_picker_fragment = 2131559260;
    public static int ui_v2_group_selector_view = 2131559261;
}
