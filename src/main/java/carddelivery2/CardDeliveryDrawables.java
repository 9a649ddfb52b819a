/*
 * Holds one int drawable resource id in a non-final static field.
 */
package carddelivery2;

public abstract class CardDeliveryDrawables {
    public static int card_delivery_v2_ic_current_location_pin = 2131231113;
}
