/*
 * Holds one static int resource identifier for a layout; the field is not final.
 */
package app.appupdate;

public abstract class AppUpdateLayouts {
    public static int appupdate_act = 2131558499;
}
