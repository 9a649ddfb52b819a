package subscriptionresources;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class SubscriptionStrings {
    public static int subscription_sbp_link_load_failed = ru.telvoro.app.R.string.subscription_sbp_link_load_failed;
    public static int subsctiptionraif_cancel_details_back_button = ru.telvoro.app.R.string.subsctiptionraif_cancel_details_back_button;
    public static int subsctiptionraif_cancel_details_unsubscripbe_button = ru.telvoro.app.R.string.subsctiptionraif_cancel_details_unsubscripbe_button;
}
