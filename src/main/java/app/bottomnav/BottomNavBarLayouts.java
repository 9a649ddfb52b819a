/*
 * Integer layout ids for the bottom navigation bar activity and fragment.
 */
package app.bottomnav;

public abstract class BottomNavBarLayouts {
    public static int bottomnavbar_activity = 2131558504;
    public static int bottomnavbar_fragment = 2131558505;
}
