/*
 * Holds the drawable resource id for the open premium illustration, assigned once at class load.
 */
package app.ixmeza;

public abstract class PrireLixDrawableIds {
    public static int open_premium_illustration;

    static {
        open_premium_illustration = 2131231705;
    }
}
