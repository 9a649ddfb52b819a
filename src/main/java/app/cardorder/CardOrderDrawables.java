/*
 * Android drawable resource ID for the card order showcase placeholder.
 */
package app.cardorder;

public abstract class CardOrderDrawables {
    public static int cardorder_bg_showcase_placeholder = 2131231127;
}
