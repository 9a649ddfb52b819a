/*
 * Holds integer identifiers of two layouts as non-final static fields.
 */
package app.storefront5;

public abstract class LayoutIds {
    public static int storefront_ac = 2131559221;
    public static int storefront_fmt = 2131559222;
}
