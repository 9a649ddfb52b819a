/*
 * Holds integer identifiers for seven storefront views, among them toolbar, tab layout and
 * containers, as non-final static fields.
 */
package app.storefront5;

public abstract class ViewIds {
    public static int appbarLayout = 2131361981;
    public static int fmtContainer = 2131362787;
    public static int fragmentContainer = 2131362811;
    public static int progressView = 2131363724;
    public static int tabLayout = 2131364204;
    public static int titleTextView = 2131364321;
    public static int toolbar = 2131364329;
}
