/*
 * Holds Android dimension resource IDs as static int fields for compat button insets and padding,
 * a control corner, notification icon limits, a drawer elevation, and notification sizes, margins
 * and paddings.
 */
package resources3;

public abstract class DimenResources {
    /**
     * These fields are non-final, so Java does not treat them as constant expressions: they cannot
     * be switch case labels or annotation values, and each use reads the field at run time.
     */
    public static int compat_button_inset_horizontal_material = 2131165320;
    public static int compat_button_inset_vertical_material = 2131165321;
    public static int compat_button_padding_horizontal_material = 2131165322;
    public static int compat_button_padding_vertical_material = 2131165323;
    public static int compat_control_corner_material = 2131165324;
    public static int compat_notification_large_icon_max_height = 2131165325;
    public static int compat_notification_large_icon_max_width = 2131165326;
    public static int def_drawer_elevation = 2131165328;
    public static int notification_action_icon_size = 2131166037;
    public static int notification_action_text_size = 2131166038;
    public static int notification_big_circle_margin = 2131166039;
    public static int notification_content_margin_start = 2131166040;
    public static int notification_large_icon_height = 2131166041;
    public static int notification_large_icon_width = 2131166042;
    public static int notification_main_column_padding_top = 2131166043;
    public static int notification_media_narrow_margin = 2131166044;
    public static int notification_right_icon_size = 2131166045;
    public static int notification_right_side_padding_top = 2131166046;
    public static int notification_small_icon_background_padding = 2131166047;
    public static int notification_small_icon_size_as_large = 2131166048;
    public static int notification_subtext_size = 2131166049;
    public static int notification_top_pad = 2131166050;
    public static int notification_top_pad_large_text = 2131166051;
}
