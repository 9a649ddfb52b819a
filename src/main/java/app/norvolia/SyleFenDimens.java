/*
 * Four int resource ids with consecutive values; none is final, so each is read at run time.
 */
package app.norvolia;

public abstract class SyleFenDimens {
    public static int sylefen_minimum_height = 0x7f0700de;
    public static int sylefen_point_size = 0x7f0700df;
    public static int sylefen_shadow_radius = 0x7f0700e0;
    public static int sylefen_space_small = 0x7f0700e1;
}
