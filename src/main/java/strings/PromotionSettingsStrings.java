package strings;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class PromotionSettingsStrings {
    public static int eldalin_comment_toolbar = R.string.eldalin_comment_toolbar;
    public static int eldalin_files_toolbar = R.string.eldalin_files_toolbar;
    public static int eldalin_main_toolbar = R.string.eldalin_main_toolbar;
    public static int eldalin_points_toolbar = R.string.eldalin_points_toolbar;
    public static int eldalin_switch_item_hint_enabled = R.string.eldalin_switch_item_hint_enabled;
}
