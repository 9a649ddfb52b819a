/*
 * Holds the one BrimeMex plurals resource ID as a static int.
 */
package app.dorvidor;

public abstract class BrimeMexPlurals {
    public static int brimemex_miles_genetive = 2131886119;
}
