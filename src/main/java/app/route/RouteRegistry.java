/*
 * Holds one ComposableLambda, created at class load from ScreenLambda case 29 with a false flag
 * and a fixed key.
 */
package app.route;

import app.cache.state.ComposableLambda;
import app.screens2.ScreenLambda;

public abstract class RouteRegistry {
    public static final ComposableLambda routeSpec;

    static {
        ScreenLambda lambda = new ScreenLambda(29);
        routeSpec = new ComposableLambda(lambda, false, 508220695);
    }
}
