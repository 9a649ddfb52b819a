/*
 * Holds one integer identifier for an a2d drawable entry as a public static, non-final field.
 */
package app.a2d;

public abstract class DrawableRes2 {
   public static int a2d_bg_source_account = 2131230820;
}
