/*
 * Exposes two composable lambda singletons, each wrapping a NavDestinationContent with its own id,
 * 22 or 23, and its own fixed key, created once at class load and shared by every caller.
 */
package app.belvetro;

import app.cache.state.ComposableLambda;

import app.navigation16.NavDestinationContent;

public abstract class FeatureKeys {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        final NavDestinationContent primaryContent = new NavDestinationContent(22);
        primaryStyle = new ComposableLambda(primaryContent,
                false, -1573246008);

        final NavDestinationContent secondaryContent = new NavDestinationContent(23);
        secondaryStyle = new ComposableLambda(secondaryContent,
                false, 249489073);
    }
}
