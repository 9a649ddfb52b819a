/*
 * Holds integer identifiers for the text entries used by the subscriptions screens. Prefixes group
 * them into the SBP link screen, the main list, the single subscription view and a transfers
 * widget. Each field is public, static and non-final: it is assigned once when the class
 * initializes, but other code can overwrite it afterwards, and readers see the last value written.
 */
package app.subscriptions;

public abstract class SubscriptionsStrings
{
    /**
     * Link-screen group: thirteen identifiers, from the account change messages to the untie
     * confirmation choices, assigned consecutive values in the initializer.
     */
    public static int subscription_sbp_link_account_change_fail;
    public static int subscription_sbp_link_account_change_success;
    public static int subscription_sbp_link_account_change_title;
    public static int subscription_sbp_link_account_number;
    public static int subscription_sbp_link_brand_title;
    public static int subscription_sbp_link_legal_name;
    public static int subscription_sbp_link_load_failed;
    public static int subscription_sbp_link_sbp;
    public static int subscription_sbp_link_untie;
    public static int subscription_sbp_link_untie_fail;
    public static int subscription_sbp_link_untie_no;
    public static int subscription_sbp_link_untie_title;
    public static int subscription_sbp_link_untie_yes;
    /**
     * Main-screen group: fourteen identifiers covering error and empty states, payment status
     * texts, the SBP block and relative day labels.
     */
    public static int subscriptions_main_error_title;
    public static int subscriptions_main_no_subscriptions_refresh_button;
    public static int subscriptions_main_no_subscriptions_title;
    public static int subscriptions_main_payment;
    public static int subscriptions_main_payment_error;
    public static int subscriptions_main_payment_wait;
    public static int subscriptions_main_sbp_account_number;
    public static int subscriptions_main_sbp_description;
    public static int subscriptions_main_sbp_see_all;
    public static int subscriptions_main_sbp_title;
    public static int subscriptions_main_title;
    public static int subscriptions_main_today;
    public static int subscriptions_main_tomorrow;
    public static int subscriptions_main_total_sum;
    /**
     * Single-subscription group: eight identifiers whose values follow straight on from the
     * main-screen group.
     */
    public static int subscriptions_single_card_no_money;
    public static int subscriptions_single_error_title;
    public static int subscriptions_single_from_card;
    public static int subscriptions_single_next_payment;
    public static int subscriptions_single_payment_month;
    public static int subscriptions_single_payment_year;
    public static int subscriptions_single_tariff;
    public static int subscriptions_single_tariff_amount;
    /**
     * Transfers widget entries sit in a separate, much higher value range than the subscription
     * groups.
     */
    public static int transfers_widget_button_all;
    public static int transfers_widget_title;
    
    /**
     * Runs once when the class is first used. Each field gets exactly one value here, and no
     * assignment reads another field, so their order has no effect.
     */
    static
    {
        // Within each group the values rise by one in field order; for example, the link-screen
        // group runs from this value to 12 above it on the untie-yes entry.
        SubscriptionsStrings.subscription_sbp_link_account_change_fail = 2132027319;
        SubscriptionsStrings.subscription_sbp_link_account_change_success = 2132027320;
        SubscriptionsStrings.subscription_sbp_link_account_change_title = 2132027321;
        SubscriptionsStrings.subscription_sbp_link_account_number = 2132027322;
        SubscriptionsStrings.subscription_sbp_link_brand_title = 2132027323;
        SubscriptionsStrings.subscription_sbp_link_legal_name = 2132027324;
        SubscriptionsStrings.subscription_sbp_link_load_failed = 2132027325;
        SubscriptionsStrings.subscription_sbp_link_sbp = 2132027326;
        SubscriptionsStrings.subscription_sbp_link_untie = 2132027327;
        SubscriptionsStrings.subscription_sbp_link_untie_fail = 2132027328;
        SubscriptionsStrings.subscription_sbp_link_untie_no = 2132027329;
        SubscriptionsStrings.subscription_sbp_link_untie_title = 2132027330;
        SubscriptionsStrings.subscription_sbp_link_untie_yes = 2132027331;
        // A gap of 29 separates the last link-screen value from this one, so the link-screen and
        // main-screen groups are not contiguous.
        SubscriptionsStrings.subscriptions_main_error_title = 2132027360;
        SubscriptionsStrings.subscriptions_main_no_subscriptions_refresh_button = 2132027361;
        SubscriptionsStrings.subscriptions_main_no_subscriptions_title = 2132027362;
        SubscriptionsStrings.subscriptions_main_payment = 2132027363;
        SubscriptionsStrings.subscriptions_main_payment_error = 2132027364;
        SubscriptionsStrings.subscriptions_main_payment_wait = 2132027365;
        SubscriptionsStrings.subscriptions_main_sbp_account_number = 2132027366;
        SubscriptionsStrings.subscriptions_main_sbp_description = 2132027367;
        SubscriptionsStrings.subscriptions_main_sbp_see_all = 2132027368;
        SubscriptionsStrings.subscriptions_main_sbp_title = 2132027369;
        SubscriptionsStrings.subscriptions_main_title = 2132027370;
        SubscriptionsStrings.subscriptions_main_today = 2132027371;
        SubscriptionsStrings.subscriptions_main_tomorrow = 2132027372;
        SubscriptionsStrings.subscriptions_main_total_sum = 2132027373;
        SubscriptionsStrings.subscriptions_single_card_no_money = 2132027374;
        SubscriptionsStrings.subscriptions_single_error_title = 2132027375;
        SubscriptionsStrings.subscriptions_single_from_card = 2132027376;
        SubscriptionsStrings.subscriptions_single_next_payment = 2132027377;
        SubscriptionsStrings.subscriptions_single_payment_month = 2132027378;
        SubscriptionsStrings.subscriptions_single_payment_year = 2132027379;
        SubscriptionsStrings.subscriptions_single_tariff = 2132027380;
        SubscriptionsStrings.subscriptions_single_tariff_amount = 2132027381;
        // The two widget values are consecutive with each other but 530 above the last
        // single-subscription value.
        SubscriptionsStrings.transfers_widget_button_all = 2132027911;
        SubscriptionsStrings.transfers_widget_title = 2132027912;
    }
}
