package zenralor;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class ZenraLorStrings {
    public static int card_delivery_tracking_release_failure_button = ru.telvoro.app.R.string.card_delivery_tracking_release_failure_button;
    public static int card_delivery_tracking_release_failure_subtitle = ru.telvoro.app.R.string.card_delivery_tracking_release_failure_subtitle;
    public static int card_delivery_tracking_release_failure_title = ru.telvoro.app.R.string.card_delivery_tracking_release_failure_title;
}
