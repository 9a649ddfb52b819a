/*
 * Integer view ids for the bottom navigation bar screens, held in mutable static fields.
 */
package app.bottomnav;

public abstract class BottomNavBarIds {
    public static int bottomNavBarCompose = 2131362092;
    public static int fragmentContainer = 2131362811;
    public static int fullscreenContainer = 2131362834;
}
