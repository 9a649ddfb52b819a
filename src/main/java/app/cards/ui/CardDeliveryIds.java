/*
 * Holds the integer layout resource id for card delivery.
 */
package app.cards.ui;

public abstract class CardDeliveryIds {
    public static int card_delivery_act = 2131558693;
}
