/*
 * Holds integer identifiers for the a2d animation entries as public static, non-final fields.
 */
package app.a2d;

public abstract class AnimRes2 {
   public static int a2d_empty = 2130771968;
   public static int a2d_slide_in_bottom = 2130771969;
   public static int a2d_slide_out_bottom = 2130771970;
}
