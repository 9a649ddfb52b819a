/*
 * Android layout resource ID for the card order activity.
 */
package app.cardorder;

public abstract class CardOrderLayouts {
    public static int cardorder_act = 2131558706;
}
