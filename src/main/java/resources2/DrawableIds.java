package resources2;

/**
 * Holds nineteen int ids in two runs of consecutive values: the six ic_call_ fields from
 * 2131231493 to 2131231498, and the thirteen notification fields from 2131231665 to 2131231677.
 */
public abstract class DrawableIds {

    public static int ic_call_answer = 2131231493;

    public static int ic_call_answer_low = 2131231494;

    public static int ic_call_answer_video = 2131231495;

    public static int ic_call_answer_video_low = 2131231496;

    public static int ic_call_decline = 2131231497;

    public static int ic_call_decline_low = 2131231498;

    /**
     * From here on, each value is one above the previous field's, so
     * notify_panel_notification_icon_bg, twelve fields later, is 2131231665 plus 12.
     */
    public static int notification_action_background = 2131231665;

    public static int notification_bg = 2131231666;

    public static int notification_bg_low = 2131231667;

    public static int notification_bg_low_normal = 2131231668;

    public static int notification_bg_low_pressed = 2131231669;

    public static int notification_bg_normal = 2131231670;

    public static int notification_bg_normal_pressed = 2131231671;

    public static int notification_icon_background = 2131231672;

    public static int notification_oversize_large_icon_bg = 2131231673;

    public static int notification_template_icon_bg = 2131231674;

    public static int notification_template_icon_low_bg = 2131231675;

    public static int notification_tile_bg = 2131231676;

    public static int notify_panel_notification_icon_bg = 2131231677;
}
