/*
 * Holds the single int id for the me2me root navigation resource.
 */
package app.me2me.ui;

public abstract class Me2MeNavResources {
    public static int me2me_nav_root = 2131820544;
}
