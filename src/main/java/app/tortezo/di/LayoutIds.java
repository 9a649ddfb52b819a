/*
 * Holds one integer identifier in a public static field that is not final.
 */
package app.tortezo.di;

public abstract class LayoutIds {
    public static int card_reissue_activity = 2131558694;
}
