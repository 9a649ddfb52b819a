/*
 * A single public static int constant, fmt_container, which is not final.
 */
package zalsavan;

public abstract class ZalsaVanIds {
    public static int fmt_container = 2131362788;
}
