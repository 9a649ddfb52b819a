package app.zallelix;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class ZalleLixStrings {
    public static int zallelix_categories_calculate_cashback_button_title = R.string.zallelix_categories_calculate_cashback_button_title;
    public static int zallelix_how_calculated_error_screen_text = R.string.zallelix_how_calculated_error_screen_text;
    public static int zallelix_search_hint_title = R.string.zallelix_search_hint_title;
}
