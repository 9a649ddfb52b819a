/*
 * Holds the jaldabex_title value as a public, non-final static int.
 */
package app.jaldabex;

public abstract class JaldabexTitleIds {

    public static int jaldabex_title = 2132022004;
}
