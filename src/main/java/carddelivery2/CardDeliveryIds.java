/*
 * Holds one int view id, named container, in a non-final static field.
 */
package carddelivery2;

public abstract class CardDeliveryIds {
    public static int container = 2131362397;
}
