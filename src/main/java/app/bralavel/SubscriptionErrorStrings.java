/*
 * Holds two public, non-final static int identifiers, both reassignable.
 */
package app.bralavel;

public abstract class SubscriptionErrorStrings {
    public static int vellavio_error_can_not_load_button_text = 2132027358;
    public static int vellavio_error_can_not_load_title = 2132027359;
}
