/*
 * Holds one static int resource identifier for a dimension; the field is not final.
 */
package app.appupdate;

public abstract class AppUpdateDimens {
    public static int appupdate_template_animation_size = 2131165278;
}
