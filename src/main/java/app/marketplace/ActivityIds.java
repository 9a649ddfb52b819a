/*
 * Holds the numeric Android resource id named plmarketplace_activity.
 */
package app.marketplace;

public abstract class ActivityIds {
    public static int plmarketplace_activity = 2131559054;
}
