package resources2;

/**
 * Holds six int ids whose values come in three consecutive pairs, such as 2131099681 and
 * 2131099682. None of them are final, so each read sees the current value.
 */
public abstract class ColorIds {

    public static int androidx_core_ripple_material_light = 2131099681;

    public static int androidx_core_secondary_text_default_material_light = 2131099682;

    public static int call_notification_answer_color = 2131099719;

    public static int call_notification_decline_color = 2131099720;

    public static int notification_action_color_filter = 2131100455;

    public static int notification_icon_bg_color = 2131100456;
}
