/*
 * Gives Java callers short names for seven fennolia strings of ru.telvoro.app.R, each a static int
 * equal to the R field of the same name.
 */
package brivolio.screener;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class BeldeToStrings {
    /**
     * Copied once when the class initializes; later changes to the R field do not reach this
     * alias.
     */
    public static int fennolia_calendar_coupons_toolbar_subtitle = ru.telvoro.app.R.string.fennolia_calendar_coupons_toolbar_subtitle;
    public static int fennolia_calendar_coupons_toolbar_title = ru.telvoro.app.R.string.fennolia_calendar_coupons_toolbar_title;
    public static int fennolia_card_type_title = ru.telvoro.app.R.string.fennolia_card_type_title;
    public static int fennolia_error_button_title = ru.telvoro.app.R.string.fennolia_error_button_title;
    public static int fennolia_slider_amount_title = ru.telvoro.app.R.string.fennolia_slider_amount_title;
    public static int fennolia_slider_current_period = ru.telvoro.app.R.string.fennolia_slider_current_period;
    public static int fennolia_toolbar_title = ru.telvoro.app.R.string.fennolia_toolbar_title;
}
