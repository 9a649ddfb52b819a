/*
 * Holds one mutable static int identifier for a layout resource.
 */
package app.cylevia.api;

public abstract class LayoutRes {

    public static int cylevia_activity_delivery_deactivation = 2131558768;
}
