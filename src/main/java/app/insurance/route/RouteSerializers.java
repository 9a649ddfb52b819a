/*
 * Holds three static values created once in the class initializer, each from a
 * NavDestinationContent with its own id (19, 20, 21), false and a fixed int.
 */
package app.insurance.route;

import app.navigation16.NavDestinationContent;

import app.cache.state.l_2;

public abstract class RouteSerializers {

    public static final l_2 lambda1;

    public static final l_2 lambda2;

    public static final l_2 lambda3;

    static {
        lambda1 = new l_2(new NavDestinationContent(19), false, 674483156);
        lambda2 = new l_2(new NavDestinationContent(20), false, -400676720);
        lambda3 = new l_2(new NavDestinationContent(21), false, 2084831673);
    }
}
