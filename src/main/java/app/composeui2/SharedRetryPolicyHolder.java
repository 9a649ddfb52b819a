/*
 * Holds one static ComposableLambda, built at class load from NavDestinationContent 28, false and
 * a fixed key.
 */
package app.composeui2;

import app.cache.state.ComposableLambda;
import app.navigation16.NavDestinationContent;

public abstract class SharedRetryPolicyHolder {
    public static final ComposableLambda sharedRetryPolicy;

    static {
        NavDestinationContent navDestinationContent = new NavDestinationContent(28);
        sharedRetryPolicy = new ComposableLambda(navDestinationContent, false, -1081092410);
    }
}
