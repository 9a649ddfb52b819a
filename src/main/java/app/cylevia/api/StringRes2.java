/*
 * Holds five mutable static int string resource identifiers for a delivery deactivation screen:
 * its title, subtitle, error text and two button labels.
 */
package app.cylevia.api;

public abstract class StringRes2 {

    public static int cylevia_delivery_deactivation_error = 2132021228;
    public static int cylevia_delivery_deactivation_negative_button = 2132021229;
    public static int cylevia_delivery_deactivation_positive_button = 2132021230;
    public static int cylevia_delivery_deactivation_subtitle = 2132021231;
    public static int cylevia_delivery_deactivation_title = 2132021232;
}
