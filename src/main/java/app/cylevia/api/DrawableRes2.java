/*
 * Holds one mutable static int identifier for a drawable resource.
 */
package app.cylevia.api;

public abstract class DrawableRes2 {

    public static int cylevia_office_illustration = 2131231170;
}
