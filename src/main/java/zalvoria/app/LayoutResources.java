/*
 * Holds two layout resource IDs as non-final static ints, read at run time.
 */
package zalvoria.app;

public abstract class LayoutResources {
    public static int zalvoria_act_main = 2131558527;
    public static int zalvoria_fmt_chat = 2131558528;
}
