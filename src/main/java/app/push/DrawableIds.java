/*
 * Exposes the status notification icon's drawable resource id as a static field.
 */
package app.push;

public abstract class DrawableIds {

    public static int ic_status_notif = taltanix.taltanix.R.drawable.ic_status_notif;
}
