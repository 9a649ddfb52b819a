/*
 * Holds one mutable static int identifier for a placeholder drawable.
 */
package app.mellalio.api;

public abstract class DrawableRes2 {

    public static int placeholder = 2131231773;
}
