/*
 * Holds two view IDs as non-final static ints, read at run time.
 */
package zalvoria.app;

public abstract class IdResources {
    public static int fmt_container = 2131362788;
    public static int fragmentContainerView = 2131362815;
}
