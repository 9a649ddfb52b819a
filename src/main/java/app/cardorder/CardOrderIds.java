/*
 * Android view ID for the card order fragment container.
 */
package app.cardorder;

public abstract class CardOrderIds {
    public static int fmtContainer = 2131362787;
}
