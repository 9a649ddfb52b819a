/*
 * Holds one R.id value, nav_controller_view_tag, in a static field.
 */
package app.navigation15;

public abstract class NavControllerTagIds {

    public static int nav_controller_view_tag = R.id.nav_controller_view_tag;
}
