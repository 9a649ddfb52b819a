/*
 * Holds one static int resource identifier for a view; the field is not final.
 */
package app.appupdate;

public abstract class ViewIds {
    public static int fmtContainer = 2131362787;
}
