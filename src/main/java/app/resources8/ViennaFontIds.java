/*
 * Font ids as non-final static ints; the run skips 2131296260 between navigo_regular and
 * roboto_medium.
 */
package app.resources8;

public abstract class ViennaFontIds {
    public static int navigo_medium = 2131296258;
    public static int navigo_regular = 2131296259;
    public static int roboto_medium = 2131296261;
    public static int roboto_regular = 2131296262;
    public static int vienna_fonts = 2131296263;

    public ViennaFontIds() {
    }
}
