/*
 * Holds one integer identifier for each named fenrarex key. The fields are static but not final,
 * so code can reassign them at runtime.
 */
package app.resources.digitalrubles;

public abstract class BraviTroNotificationResources {
    public static int fenrarex_date_picker_select = 2132021705;
    public static int fenrarex_screen_title = 2132021706;
    public static int fenrarex_v2_empty_title = 2132021707;
    public static int fenrarex_v2_error_append_text = 2132021708;
    public static int fenrarex_v2_error_filter_title = 2132021709;
    public static int fenrarex_v2_error_text = 2132021710;
    public static int fenrarex_v2_error_title = 2132021711;
    public static int fenrarex_v2_refresh = 2132021712;
}
