/*
 * Fixed spacing sizes of 8, 16 and 24, assigned once in the static block; defaultSpacing takes the
 * value of large.
 */
package app.bottomsheet4;

public abstract class Dimens {
    public static final float small;
    public static final float medium;
    public static final float large;
    public static final float defaultSpacing;

    static {
        small = 8;
        medium = 16;
        large = 24;
        defaultSpacing = large;
    }
}
