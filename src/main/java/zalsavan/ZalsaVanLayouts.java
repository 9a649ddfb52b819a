/*
 * One public static int constant, zalsavan_activity, which any code may reassign.
 */
package zalsavan;

public abstract class ZalsaVanLayouts {
    public static int zalsavan_activity = 2131558688;
}
