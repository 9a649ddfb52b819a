package app.banner5;

/**
 * Int identifiers under string-style names for banner and feedback text, read by other code as
 * plain static fields. The fields are not final, so a reader gets the value last assigned; the
 * compiler does not inline it as a constant.
 */
public abstract class BannerStringRes {
    public static int a2a_csat_url = 2132017161;
    public static int a2d_csat_url = 2132017215;
    public static int banner_a3subscription_title = 2132018419;
    public static int banner_ghost_banner_premium_left_description = 2132018424;
    public static int banner_ghost_banner_premium_left_hidden_description = 2132018425;
    public static int banner_promo_default_button = 2132018428;
    public static int banner_ghost_banner_premium_activate_description = 2132018423;
    public static int banner_carousel_default_button = 2132018420;
    public static int banner_csat_title = 2132018421;
    public static int banner_digital_ruble_title = 2132018422;
    public static int banner_navigation_error_message = 2132018426;
    public static int banner_navigation_frequent_error_message = 2132018427;
}
