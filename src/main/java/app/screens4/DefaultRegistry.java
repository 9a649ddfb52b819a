/*
 * Builds one shared NavHostGraphSpec at class load from SingletonRouteEight's instance and a
 * ScreenStateMapper given 25.
 */
package app.screens4;

import app.navigation21.NavHostGraphSpec;
import qualetra.calculation.ScreenStateMapper;

public abstract class DefaultRegistry {

    public static final NavHostGraphSpec defaultInstance =
            new NavHostGraphSpec(SingletonRouteEight.INSTANCE, new ScreenStateMapper(25));
}
