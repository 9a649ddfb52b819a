/*
 * Holds two static composable lambdas, created once when the class loads, each wrapping a
 * different content object, so every caller shares the same instances.
 */
package app.config6;

import app.authentication.navigation.RouteScreenDispatcher;
import app.cache.state.ComposableLambda;
import app.navigation11.ScreenContentLambda;

public abstract class ClientConstants {
    public static final ComposableLambda primaryConfig = new ComposableLambda(new ScreenContentLambda(14), false, 1207529876);
    public static final ComposableLambda secondaryConfig = new ComposableLambda(new RouteScreenDispatcher(17), false, 24744927);
}
