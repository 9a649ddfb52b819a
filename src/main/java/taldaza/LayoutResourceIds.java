/*
 * Holds three static int resource ids, named for the activity, pay fragment and photo activity
 * layouts.
 */
package taldaza;

public abstract class LayoutResourceIds {
    public static int taldaza_activity = 2131558474;

    public static int taldaza_pay_fragment = 2131558475;

    public static int taldaza_photo_activity = 2131558476;
}
