/*
 * Holds the jaldabex_act value as a public, non-final static int.
 */
package app.jaldabex;

public abstract class JaldabexActivityIds {

    public static int jaldabex_act = 2131558796;
}
