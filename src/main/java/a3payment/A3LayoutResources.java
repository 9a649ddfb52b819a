/*
 * Holds two static, non-final int identifiers named after screen layouts.
 */
package a3payment;

public abstract class A3LayoutResources {
    public static int a3_act = 2131558419;
    public static int a3_fmt_amount = 2131558420;
}
