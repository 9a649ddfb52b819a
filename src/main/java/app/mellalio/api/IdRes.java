/*
 * Holds one mutable static int identifier for a button view.
 */
package app.mellalio.api;

public abstract class IdRes {

    public static int mellalio_button_more = 2132023456;
}
