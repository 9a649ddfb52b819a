/*
 * Holds integer identifiers for four a2d layout entries as public static, non-final fields.
 */
package app.a2d;

public abstract class LayoutRes {
   public static int a2d_act = 2131558404;
   public static int a2d_fmt_amount = 2131558405;
   public static int a2d_fmt_destination_chip = 2131558406;
   public static int a2d_fmt_draft_found = 2131558407;
}
