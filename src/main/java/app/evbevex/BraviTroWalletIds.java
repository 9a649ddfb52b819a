/*
 * Holds exactly one mutable static int field in an abstract class used as a namespace.
 */
package app.evbevex;

public abstract class BraviTroWalletIds {
    public static int digital_ruble_requisites_wallet_items = 2130903078;
}
