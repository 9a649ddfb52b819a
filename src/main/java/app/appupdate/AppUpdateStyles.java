/*
 * Holds one static int resource identifier for a style; the field is not final.
 */
package app.appupdate;

public abstract class AppUpdateStyles {
    public static int appupdate_animation_phone = 2131951616;
}
