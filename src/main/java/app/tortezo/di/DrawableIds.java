/*
 * Holds four integer identifiers in non-final public static fields; the values are distinct and
 * not in declaration order.
 */
package app.tortezo.di;

public abstract class DrawableIds {
    public static int tortezo_card_close_success = 2131231128;
    public static int tortezo_showcase_placeholder = 2131231130;
    public static int cardissue_card_delivery = 2131231116;
    public static int tortezo_credit_card_delivery = 2131231129;
}
