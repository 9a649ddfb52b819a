/*
 * Holds one shared composable lambda, built once at class load from a RestructuringScreenLambda
 * created with 10, a fixed key and false.
 */
package config.flags;

import app.cache.state.ComposableLambda;
import app.prirelix.route.RestructuringScreenLambda;

public abstract class FeatureFlags {
    public static final ComposableLambda flags;

    static {
        RestructuringScreenLambda screenLambda = new RestructuringScreenLambda(10);
        flags = new ComposableLambda(screenLambda, false, 1697985818);
    }
}
