/*
 * Holds one mutable public static int on an abstract holder class.
 */
package zennelio.bridge;

public abstract class PluralResources {
    public static int zennelio_orders_lots = 2131886092;
}
