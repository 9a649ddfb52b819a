/*
 * Holds three style resource ids; the first two, 2132083054 and 2132083055, are consecutive.
 */
package app.producthistory;

public abstract class StyleIds {
    public static int CashBackAmount = 2132083054;
    public static int CashbackAmount_Details = 2132083055;
    public static int ViennaSquircleTertiary_Details = 2132083778;
}
