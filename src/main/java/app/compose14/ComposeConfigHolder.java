/*
 * At class load, creates one shared composable lambda that wraps NavDestinationContent kind 24,
 * passing false and a fixed int argument.
 */
package app.compose14;

import app.cache.state.ComposableLambda;

import app.navigation16.NavDestinationContent;

public abstract class ComposeConfigHolder {
    public static final ComposableLambda HoldNoiseBasedStateLayer;

    static {
        NavDestinationContent content = new NavDestinationContent(24);
        HoldNoiseBasedStateLayer = new ComposableLambda(content, false, -1543975215);
    }
}
