/*
 * Holds one int layout resource id in a non-final static field.
 */
package carddelivery2;

public abstract class CardDeliveryLayouts {
    public static int card_delivery_act = 2131558693;
}
